/*
 * Holds the reply to a news-subscription change: a nullable status plus the error fields inherited
 * from ErrorDataResponse.
 */
package com.norlenor.android.norlenor.network.response

import com.tortavan.modules.celebrity.networkapi.data.ErrorDataResponse
import com.google.gson.annotations.SerializedName

data class EmailEditNewsSubscribeResponse(
    @SerializedName(value = "status")
    val status: String? = null
) : ErrorDataResponse()
