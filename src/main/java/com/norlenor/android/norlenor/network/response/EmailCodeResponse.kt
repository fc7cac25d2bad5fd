/*
 * Gson fills status, the "msg" text as success_msg, remain as a string and a nested error object,
 * and error is a var so it can be replaced after parsing.
 */
package com.norlenor.android.norlenor.network.response

import com.google.gson.annotations.SerializedName

data class EmailCodeResponse(
    @SerializedName("status")
    val status: Int?,
    @SerializedName("msg")
    val success_msg: String?,
    @SerializedName("remain")
    val remain: String?,
    @SerializedName("error")
    var error : AccountDetailsDataErrorResponse?=null
)
