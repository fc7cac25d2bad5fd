/*
 * Holds offer and agreement documents, each with a version, title and text. Every field is
 * nullable, so any of them may be absent.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.registration.model

data class RegistrationCupisDocsModel(
    val offerVersion: Int?,
    val offerTitle: String?,
    val offerText: String?,
    val agreementVersion: Int?,
    val agreementTitle: String?,
    val agreementText: String?
)
