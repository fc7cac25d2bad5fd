/*
 * Describes one live championship with its display order, its next start time in Unix seconds and
 * an optional collection of events.
 */
package com.pelrora.live.api.domain.models.championship

import com.pelrora.line.api.domain.models.ChampionshipId
import com.pelrora.live.api.domain.models.event.LiveEventsDomain

data class LiveChampionshipDomain(
    val id: ChampionshipId,
    val name: String,
    val order: Int,
    val cnCh: Int,
    val nextEventStartDateInUnixEpochSeconds: Long,
    val events: LiveEventsDomain?,
    val typeCh: Long?,
    val isTest: Boolean
)
