/*
 * Generic reply envelope: the JSON "reply" key fills data, next to status fields.
 */
package com.norlenor.android.norlenor.network.response

import com.google.gson.annotations.SerializedName

open class BaseResponse<T>(
    @SerializedName("reply") val data: T? = null,
    val ok: Boolean? = null,
    val md: Long? = null,
    val counter: Long? = null
)
