/*
 * Maps a create-user response into a RegistrationCreateUserModel for the registration flow.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.mapper.registration

import com.norlenor.android.norlenor.ui.registration.registrationV3.Mapper
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.registration.model.RegistrationCreateUserModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.registration.responses.RegistrationCreateUserResponse
import javax.inject.Inject

interface CreateUserResponseMapper :
    Mapper<RegistrationCreateUserResponse, RegistrationCreateUserModel> {
    class Base @Inject constructor() : CreateUserResponseMapper {
        override fun map(input: RegistrationCreateUserResponse): RegistrationCreateUserModel {
            // regToken falls back to an empty string and timeout to 0, but msgServerMessage is
            // passed as is and may be null; for example, a response carrying only a message yields
            // ("", 0, message).
            return RegistrationCreateUserModel(
                input.regToken ?: "",
                input.timeout ?: 0,
                input.msgServerMessage
            )
        }
    }
}
