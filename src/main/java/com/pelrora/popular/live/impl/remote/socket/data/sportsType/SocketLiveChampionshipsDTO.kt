/*
 * Wraps a nullable map from championship ids to their championship records.
 */
package com.pelrora.popular.live.impl.remote.socket.data.sportsType

import com.pelrora.line.impl.data.dto.ChampionshipIdDTO

data class SocketLiveChampionshipsDTO(
    val value: Map<ChampionshipIdDTO, SocketLiveChampionshipDTO>?,
)
