/*
 * Holds one championship as the data layer receives it, with a wrapped id, its events and mostly
 * nullable fields.
 */
package com.pelrora.line.impl.data.dto

data class ChampionshipDTO(
    val idCh: ChampionshipIdDTO,
    val name: String?,
    val cnCh: Int?,
    val events: EventsDTO,
    val typeCh: Long?,
    val cols: Map<Int, Int>?,
    val colCh: Int?,
    val order: Int?,
    val nextEv: Long?,
    val orderType: List<String>,
    val isFuture: Int?,
    val isDepChamp: Boolean,
    val isTest: Boolean
)
