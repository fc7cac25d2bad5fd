/*
 * Bundles identification requirements: INN and SNILS flags, an INN button link, the document slots
 * in docs, and the data-layer IdentificationInfoModel kept as is.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.domain.entity

import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.model.IdentificationInfoModel

data class IdentificationDocumentEntity(
    val commonMessage: String,
    val isInnRequired: Boolean,
    val btnInnLink: String,
    val isSnilsRequired: Boolean,
    val docs: List<IdentificationDocItemEntity>,
    val identificationInfoModel : IdentificationInfoModel,
)
