/*
 * Groups the event ids under one championship id; since events is a Set, a repeated event id
 * appears only once.
 */
package com.pelrora.freebets.api.domain.models.aggFreeBets

import com.pelrora.line.api.domain.models.ChampionshipId
import com.pelrora.line.api.domain.models.event.EventId

data class AggFreeBetsChampDomain(
    val champId: ChampionshipId,
    val events: Set<EventId>
)
