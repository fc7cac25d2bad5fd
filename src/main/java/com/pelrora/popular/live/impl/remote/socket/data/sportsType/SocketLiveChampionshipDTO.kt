/*
 * Holds one championship: its id, nullable name, order and type fields, a test flag, and its
 * events.
 */
package com.pelrora.popular.live.impl.remote.socket.data.sportsType

import com.pelrora.line.impl.data.dto.ChampionshipIdDTO

data class SocketLiveChampionshipDTO(
    val idCh: ChampionshipIdDTO,
    val name: String?,
    val cnCh: Int?,
    val events: SocketLiveEventsDTO,
    val typeCh: Long?,
    val order: Int?,
    val isTest: Boolean,
)
