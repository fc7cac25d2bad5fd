/*
 * Holds two mappers that each take one text field from the company documents model, agreement or
 * rules, and wrap it in a RegistrationDocumentEntity. A caller picks which document it gets by
 * picking the implementation.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.domain.mapper.registration

import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.registration.model.RegistrationCompanyDocsModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.entity.RegistrationDocumentEntity

interface RegistrationCompanyDocumentsModelMapper {
    fun map(model: RegistrationCompanyDocsModel): RegistrationDocumentEntity

    class CompanyAgreementMapper: RegistrationCompanyDocumentsModelMapper{
        override fun map(model: RegistrationCompanyDocsModel): RegistrationDocumentEntity {
            // The title is always empty here, unlike the Cupis mappers, which fill it from the
            // model.
            return RegistrationDocumentEntity("", model.agreement)
        }
    }

    class CompanyRulesMapper: RegistrationCompanyDocumentsModelMapper{
        override fun map(model: RegistrationCompanyDocsModel): RegistrationDocumentEntity {
            return RegistrationDocumentEntity("", model.rules)
        }
    }
}
