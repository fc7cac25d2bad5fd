/*
 * Flattens a docs response, which holds an offer and an agreement each with a version, title and
 * text, into one flat RegistrationCupisDocsModel.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.mapper.registration

import com.norlenor.android.norlenor.ui.registration.registrationV3.Mapper
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.registration.model.RegistrationCupisDocsModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.registration.responses.RegistrationCupisDocsResponse
import javax.inject.Inject

interface CupisDocsResponseMapper :
    Mapper<RegistrationCupisDocsResponse, RegistrationCupisDocsModel> {
    class Base @Inject constructor() : CupisDocsResponseMapper {
        override fun map(input: RegistrationCupisDocsResponse): RegistrationCupisDocsModel {
            // Because of the safe calls, a missing offer or agreement sets all three of its fields
            // to null instead of throwing; no defaults are applied here, so any field of the model
            // may be null and callers must check it.
            return RegistrationCupisDocsModel(
                offerVersion = input.offer?.version,
                offerTitle = input.offer?.title,
                offerText = input.offer?.text,
                agreementVersion = input.agreement?.version,
                agreementTitle = input.agreement?.title,
                agreementText = input.agreement?.text
            )
        }
    }
}
