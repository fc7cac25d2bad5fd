/*
 * Holds one sport: its id, nullable name and popularity order, and its championships.
 */
package com.pelrora.popular.live.impl.remote.socket.data.sportsType

import com.pelrora.line.impl.data.dto.SportIdDTO

data class SocketLiveSportDTO(
    val id: SportIdDTO,
    val name: String?,
    val orderPop: Int?,
    val champs: SocketLiveChampionshipsDTO,
)
