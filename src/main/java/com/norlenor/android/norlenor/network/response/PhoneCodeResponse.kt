/*
 * Maps a status reply through Gson. The "msg" key fills success_msg, and error stays null unless
 * the reply sends it.
 */
package com.norlenor.android.norlenor.network.response

import com.google.gson.annotations.SerializedName

data class PhoneCodeResponse(
    @SerializedName("status")
    val status: Int?,
    @SerializedName("msg")
    val success_msg: String?,
    @SerializedName("remain")
    val remain: String?,
    @SerializedName("error")
    var error: AccountDetailsDataErrorResponse? = null
)
