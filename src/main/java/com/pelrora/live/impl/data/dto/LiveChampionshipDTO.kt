/*
 * Holds one live championship's raw fields, mostly nullable, with its nested events and a non-null
 * test flag.
 */
package com.pelrora.live.impl.data.dto

import com.pelrora.line.impl.data.dto.ChampionshipIdDTO

data class LiveChampionshipDTO(
    val idCh: ChampionshipIdDTO,
    val name: String?,
    val cnCh: Int?,
    val events: LiveEventsDTO,
    val typeCh: Long?,
    val order: Int?,
    val isTest: Boolean,
)
