/*
 * Gson model of a server error, where code and msg have defaults and euid and timeout are
 * nullable.
 */
package com.tortavan.modules.celebrity.networkapi.data

import com.google.gson.annotations.SerializedName

data class Error(
    @SerializedName("code")
    val code: Int = 0,

    @SerializedName("msg")
    val msg: String = "",

    @SerializedName("euid")
    val euid: String? = null,

    @SerializedName("timeout")
    val timeout: Int? = null
)
