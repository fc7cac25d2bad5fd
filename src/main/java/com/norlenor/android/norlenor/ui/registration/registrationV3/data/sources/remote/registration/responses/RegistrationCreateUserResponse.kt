/*
 * Gson model for the reply to user creation; it has the same JSON keys and types as
 * RegistrationSendCodeResponse but stays a separate type.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.registration.responses

import com.tortavan.modules.celebrity.networkapi.data.ErrorDataResponse
import com.google.gson.annotations.SerializedName

data class RegistrationCreateUserResponse(
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("reg_token")
    val regToken: String? = null,
    @SerializedName("timeout")
    val timeout: Int? = null
): ErrorDataResponse()
