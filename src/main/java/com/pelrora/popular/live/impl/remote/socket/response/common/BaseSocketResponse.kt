/*
 * Models a socket message envelope whose payload is read from the "reply" key.
 */
package com.pelrora.popular.live.impl.remote.socket.response.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a null default, so missing keys still decode.
 */
@Serializable
data class BaseSocketResponse<DataResponse : SocketDataResponse>(
    @SerialName("reply") val data: DataResponse? = null,
    val md: Int? = null,
    val counter: Long? = null
)
