/*
 * Turns a check-code network response into a RegistrationCheckCodeModel, replacing each missing
 * text field with an empty string and a missing expire with 0L, while info passes through and may
 * stay null.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.mapper.registration

import com.norlenor.android.norlenor.network.response.UserInfo
import com.norlenor.android.norlenor.ui.registration.registrationV3.Mapper
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.registration.model.RegistrationCheckCodeModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.registration.responses.RegistrationCheckCodeResponse
import javax.inject.Inject

interface CheckCodeResponseMapper : Mapper<RegistrationCheckCodeResponse, RegistrationCheckCodeModel> {
    class Base @Inject constructor() : CheckCodeResponseMapper {
        override fun map(input: RegistrationCheckCodeResponse): RegistrationCheckCodeModel {
            val uid = input.uid ?: ""
            val info: UserInfo? = input.info
            val token = input.token ?: ""
            val msgServerMessage = input.msgServerMessage ?: ""
            val expire = input.expire ?: 0L
            // The arguments are positional in the order uid, info, message, token, expire, which
            // differs from the order of the reads above, so keep them matched to the model's
            // constructor.
            return RegistrationCheckCodeModel(uid, info, msgServerMessage, token, expire)
        }
    }
}
