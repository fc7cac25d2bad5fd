/*
 * News subscription reply holding a nullable success flag read from "success".
 */
package com.norlenor.android.norlenor.network.response

import com.google.gson.annotations.SerializedName

data class SubscribeNewsResponse(

    @SerializedName("success")
    val success: Int? = null

): ErrorDataResponse()
