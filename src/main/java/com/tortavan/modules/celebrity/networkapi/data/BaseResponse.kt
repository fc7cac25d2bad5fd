/*
 * Gson-mapped generic response envelope where the payload comes from the reply key and every field
 * is nullable.
 */
package com.tortavan.modules.celebrity.networkapi.data

import com.google.gson.annotations.SerializedName

open class BaseResponse<T>(
    @SerializedName("reply")
    val data: T? = null,

    @SerializedName("ok")
    val ok: Boolean? = null,

    @SerializedName("md")
    val md: Long? = null,

    @SerializedName("counter")
    val counter: Long? = null
)
