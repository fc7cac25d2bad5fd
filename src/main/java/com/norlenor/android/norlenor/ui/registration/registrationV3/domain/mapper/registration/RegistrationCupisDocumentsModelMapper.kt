/*
 * Holds two mappers that turn the Cupis documents model into a title-and-text entity. One takes
 * the agreement pair and the other takes the offer pair.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.domain.mapper.registration

import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.registration.model.RegistrationCupisDocsModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.entity.RegistrationDocumentEntity

interface RegistrationCupisDocumentsModelMapper {
    fun map(model: RegistrationCupisDocsModel): RegistrationDocumentEntity


    class AgreementMapper : RegistrationCupisDocumentsModelMapper {
        override fun map(model: RegistrationCupisDocsModel): RegistrationDocumentEntity {
            return RegistrationDocumentEntity(
                title = model.agreementTitle ?: "",
                text = model.agreementText ?: ""
            )
        }
    }

    class OfferMapper : RegistrationCupisDocumentsModelMapper {
        override fun map(model: RegistrationCupisDocsModel): RegistrationDocumentEntity {
            // Same null handling as the agreement mapper, applied to the offer fields.
            return RegistrationDocumentEntity(
                title = model.offerTitle ?: "",
                text = model.offerText ?: ""
            )
        }
    }
}
