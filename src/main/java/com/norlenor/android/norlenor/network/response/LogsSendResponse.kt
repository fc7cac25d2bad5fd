/*
 * Maps the JSON keys status and result onto nullable strings; data class equality compares only
 * these two values.
 */
package com.norlenor.android.norlenor.network.response

import com.google.gson.annotations.SerializedName

data class LogsSendResponse(
    @SerializedName("status")
    val status: String?,
    @SerializedName("result")
    val result: String?
):ErrorDataResponse()
