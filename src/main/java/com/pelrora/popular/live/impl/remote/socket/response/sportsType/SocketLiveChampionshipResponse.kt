/*
 * One championship from a live socket message, with its events keyed by integer.
 */
package com.pelrora.popular.live.impl.remote.socket.response.sportsType

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys id_ch, order and is_test must be present when decoding; only the other keys may be omitted.
 */
@Serializable
data class SocketLiveChampionshipResponse(

    val id_ch: Int,

    val name_ch: String? = null,

    val cn_ch: Int? = null,

    val evts: Map<Int, SocketLiveEventResponse>? = null,

    val type_ch: Long? = null,

    val order: Long?,

    @SerialName("is_test")
    val isTest: Int?
)
