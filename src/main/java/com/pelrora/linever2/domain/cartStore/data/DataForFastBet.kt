/*
 * Carries event-level details for a fast bet: the main event id, both team names, the championship
 * name, a live flag and optional timing values.
 */
package com.pelrora.linever2.domain.cartStore.data

import com.pelrora.line.api.domain.models.event.StartedTime
import com.pelrora.live.api.domain.models.event.time.LiveTimeTypesDomain

/**
 * typeCh, liveTime and startedTime are nullable, so callers must handle their absence.
 */
data class DataForFastBet(
    val mainEventId: Long,
    val homeTeamName: String,
    val awayTeamName: String,
    val championshipName: String,
    val isLive: Boolean,
    val typeCh: Long?,
    val isDepEvent: Boolean,
    val liveTime: LiveTimeTypesDomain?,
    val startedTime: StartedTime?,
)
