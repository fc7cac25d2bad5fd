/*
 * Push subscription reply holding a nullable status read from "status".
 */
package com.norlenor.android.norlenor.network.response

import com.google.gson.annotations.SerializedName

data class SubscribePushResponse(
    @SerializedName("status")
    val status: Int? = null
) : ErrorDataResponse()
