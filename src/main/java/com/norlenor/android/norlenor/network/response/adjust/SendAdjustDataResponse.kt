/*
 * Gson model for the reply to the adjust data send, carrying only a nullable status code on top of
 * ErrorDataResponse.
 */
package com.norlenor.android.norlenor.network.response.adjust

import com.tortavan.modules.celebrity.networkapi.data.ErrorDataResponse
import com.google.gson.annotations.SerializedName

data class SendAdjustDataResponse(
    @SerializedName("status") val status: Int? = null
): ErrorDataResponse()
