/*
 * Models the online-form reply: a numeric status and a nested user-data object, both nullable so
 * either may be absent.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.responses

import com.tortavan.modules.celebrity.networkapi.data.ErrorDataResponse
import com.google.gson.annotations.SerializedName

data class IdentificationOnlineFormData(
    @SerializedName("status")
    val status: Int?,

    @SerializedName("user_data")
    val userData: IdentificationOnlineFormUserData?
) : ErrorDataResponse()
