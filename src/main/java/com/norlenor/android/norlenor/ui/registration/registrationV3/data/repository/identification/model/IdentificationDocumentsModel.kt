/*
 * Bundles the document list with a common message, SNILS and INN required flags, an INN link and
 * identification info.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.model

data class IdentificationDocumentsModel(
    val commonMessage: String,
    val isSnilsRequired: Boolean,
    val isInnRequired: Boolean,
    val innLink: String,
    val docs: List<IdentificationDocumentModel>,
    val identificationInfoModel: IdentificationInfoModel
)
