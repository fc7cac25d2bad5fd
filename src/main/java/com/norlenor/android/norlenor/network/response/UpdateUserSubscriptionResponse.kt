/*
 * Gson model for the reply to a subscription update, carrying nullable status and type codes on
 * top of ErrorDataResponse.
 */
package com.norlenor.android.norlenor.network.response

import com.tortavan.modules.celebrity.networkapi.data.ErrorDataResponse
import com.google.gson.annotations.SerializedName

data class UpdateUserSubscriptionResponse(
    @SerializedName("status") var status: Int? = null,
    @SerializedName("type") var type: Int? = null
) : ErrorDataResponse()
