/*
 * Wraps a championships map keyed by championship id. The map itself may be null.
 */
package com.pelrora.live.impl.data.dto

import com.pelrora.line.impl.data.dto.ChampionshipIdDTO

data class LiveChampionshipsDTO(
    val value: Map<ChampionshipIdDTO, LiveChampionshipDTO>?
)
