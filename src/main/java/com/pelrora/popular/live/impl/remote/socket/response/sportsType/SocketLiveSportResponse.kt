/*
 * Deserializes one live sport from socket data; only id_sp is required, and the other fields
 * default to null when absent.
 */
package com.pelrora.popular.live.impl.remote.socket.response.sportsType

import kotlinx.serialization.Serializable

@Serializable
data class SocketLiveSportResponse(
    val id_sp: Int,
    val name_sp: String? = null,
    val ord_pop: Int? = null,
    val order: Int? = null,
    val chmps: Map<Int, SocketLiveChampionshipResponse>? = null,
)
