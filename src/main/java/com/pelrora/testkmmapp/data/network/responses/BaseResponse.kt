/*
 * Generic serialized reply envelope; the payload sits under the "reply" key, and every field
 * defaults to null, so absent keys still decode.
 */
package com.pelrora.testkmmapp.data.network.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BaseResponse<T>(
    @SerialName("reply")
    val data: T? = null,
    @SerialName("ok")
    val ok: Boolean? = null,
    @SerialName("md")
    val md: Int? = null,
    @SerialName("counter")
    val counter: Long? = null
)
