/*
 * Holds one identification document's type, its title and an integer status.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.model

data class IdentificationDocumentModel(
    val type: String,
    val status: Int,
    val title: String
)
