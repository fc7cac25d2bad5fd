/*
 * Describes one identification method with its texts, icon, link and accepted document list.
 */
package com.norlenor.android.norlenor.dataClasses.registration

data class IdentificationMethod(
    val type: String?,
    val name: String?,
    val descr: String?,
    val default_icon: String?,
    val documents: List<IdentificationDocument>?,
    val link: String?
)
