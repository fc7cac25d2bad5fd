/*
 * Maps a send-code response into a RegistrationSendCodeModel.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.mapper.registration

import com.norlenor.android.norlenor.ui.registration.registrationV3.Mapper
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.registration.model.RegistrationSendCodeModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.registration.responses.RegistrationSendCodeResponse
import javax.inject.Inject

interface SendCodeResponseMapper : Mapper<RegistrationSendCodeResponse, RegistrationSendCodeModel> {
    class Base @Inject constructor() : SendCodeResponseMapper {
        override fun map(input: RegistrationSendCodeResponse): RegistrationSendCodeModel {
            // The argument order is token, message, timeout, unlike the create-user mapper's
            // token, timeout, message; a missing token becomes "" and a missing timeout 0, while
            // the message may stay null.
            return RegistrationSendCodeModel(
                input.regToken ?: "",
                input.msgServerMessage,
                input.timeout ?: 0
            )
        }
    }
}
