/*
 * Generic serializable envelope whose payload must be an ErrorDataResponse subtype.
 */
package com.pelrora.network.impl.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BaseResponse<out T : ErrorDataResponse>(
    @SerialName("reply")
    val data: T? = null,
    val ok: Boolean? = null,
    val md: Int? = null,
    val counter: Long? = null
)
