/*
 * Gson model for the save-settings reply: status, status text and success flag, each nullable and
 * left null when the JSON omits it.
 */
package com.norlenor.android.norlenor.ui.betslip.data.sources.remote.responses

import com.tortavan.modules.celebrity.networkapi.data.ErrorDataResponse
import com.google.gson.annotations.SerializedName

data class SaveSettingsStatusResponse(
    @SerializedName("status")
    val status: Int?,

    @SerializedName("status_text")
    val statusText: String?,

    @SerializedName("success")
    val success: Int?,
) : ErrorDataResponse()
