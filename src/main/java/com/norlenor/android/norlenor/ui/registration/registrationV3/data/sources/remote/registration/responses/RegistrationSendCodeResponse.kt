/*
 * Gson model for the reply to a send-code request; alongside ErrorDataResponse it parses status,
 * reg_token and timeout, each null when absent.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.registration.responses

import com.tortavan.modules.celebrity.networkapi.data.ErrorDataResponse
import com.google.gson.annotations.SerializedName

data class RegistrationSendCodeResponse(
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("reg_token")
    val regToken: String? = null,
    @SerializedName("timeout")
    val timeout: Int? = null
): ErrorDataResponse()
