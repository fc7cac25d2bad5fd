/*
 * Gson model for a registration version reply, built on ErrorDataResponse.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.registration.responses

import com.tortavan.modules.celebrity.networkapi.data.ErrorDataResponse
import com.google.gson.annotations.SerializedName

/**
 * With no default values, Kotlin callers must pass both arguments, even when they are null.
 */
data class RegistrationVersionResponse(
    @SerializedName("status")
    val status: Int?,
    @SerializedName("version")
    val version: Int?
): ErrorDataResponse()
