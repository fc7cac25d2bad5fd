/*
 * Gson model for the reply to a registration code check, built on ErrorDataResponse so its error
 * data parses alongside the result.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.registration.responses

import com.tortavan.modules.celebrity.networkapi.data.ErrorDataResponse
import com.norlenor.android.norlenor.network.response.UserInfo
import com.google.gson.annotations.SerializedName

/**
 * Every property may be null, so check token and info before use.
 */
data class RegistrationCheckCodeResponse(
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("uid")
    val uid: String ? = null,
    @SerializedName("info")
    val info: UserInfo? = null,
    @SerializedName("token")
    val token: String? = null,
    @SerializedName("expire")
    val expire: Long? = null
): ErrorDataResponse()
