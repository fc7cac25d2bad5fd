package com.pelrora.line.api.domain.models

import com.pelrora.line.api.domain.models.event.Events

/**
 * events stays null while only the championship list is loaded; cols holds the event count per
 * time filter (hours).
 */
data class Championship(
    val id: ChampionshipId,
    val name: String,
    val order: Int,
    val cnCh: Int,
    val isFuture: Boolean,
    val nextEventStartDateInUnixEpochSeconds: Long,
    val cols: Map<Int, Int>,
    val orderType: List<String>,
    val typeCh: Long?,
    val isTest: Boolean,
    val eventCount: Int,
    val events: Events?
)
