/*
 * Converts a company-docs response into a RegistrationCompanyDocsModel through the Mapper
 * interface, with an injectable Base implementation.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.mapper.registration

import com.norlenor.android.norlenor.ui.registration.registrationV3.Mapper
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.registration.model.RegistrationCompanyDocsModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.registration.responses.RegistrationCompanyDocsResponse
import javax.inject.Inject

interface CompanyDocsResponseMapper :
    Mapper<RegistrationCompanyDocsResponse, RegistrationCompanyDocsModel> {
    class Base @Inject constructor() : CompanyDocsResponseMapper {
        override fun map(input: RegistrationCompanyDocsResponse): RegistrationCompanyDocsModel {
            // A null agreement or rules becomes an empty string, so the model never holds null,
            // and callers cannot tell a missing text from an empty one.
            return RegistrationCompanyDocsModel(input.agreement ?: "", input.rules ?: "")
        }
    }
}
