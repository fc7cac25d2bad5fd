/*
 * Pairs a nullable name and caption for one identification document.
 */
package com.norlenor.android.norlenor.dataClasses.registration

data class IdentificationDocument(
    val name: String?,
    val caption: String?
)
