/*
 * Extension helpers that walk the nested live domain maps from sport to championships to events to
 * outcome groups and rows, returning flat lists or single lookups.
 */
package com.pelrora.liveListEvents.api.domain.models

import com.pelrora.line.api.domain.models.SportId
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.outcome.Outcome
import com.pelrora.line.api.domain.models.outcome.OutcomeRow
import com.pelrora.live.api.domain.models.event.LiveEventDomain
import com.pelrora.live.api.domain.models.event.LiveEventsDomain
import com.pelrora.live.api.domain.models.sport.LiveSportDomain
import com.pelrora.live.api.domain.models.sport.LiveSportsDomain

fun LiveSportDomain.allMainEvents(): List<LiveEventDomain> {
    val allEvents = mutableListOf<LiveEventDomain>()
    // Null championships or null events maps add nothing, so a sport with no data yields an empty
    // list instead of failing.
    championships?.value?.forEach {
        allEvents.addAll(it.value.events?.value?.values.orEmpty())
    }
    return allEvents
}

fun LiveSportDomain.allMainEventIds(): List<EventId> = allMainEvents().map(LiveEventDomain::id)

fun LiveSportsDomain.sport(id: SportId): LiveSportDomain? = value[id]

fun LiveEventsDomain.eventsList(): List<LiveEventDomain> = value.values.toList()

/**
 * After flattening groups into rows and rows into outcomes, only Kf outcomes are kept and other
 * Outcome subtypes are dropped.
 */
fun LiveEventDomain.outcomes(): List<Outcome.Kf> = outcomeGroups.value.values.flatMap { it.outcomeRows.value.values }.flatMap(OutcomeRow::outcomes).filterIsInstance<Outcome.Kf>()

fun LiveEventDomain.idEvent(): Long = id.value.toLong()


/**
 * Result order follows this map's iteration, not mainIdEvents; ids missing from the map are
 * skipped.
 */
fun Map<EventId, LiveEventsDomain>.depEventsByMainEventIds(mainIdEvents: List<EventId>): List<LiveEventDomain> =
    filter { mainIdEvents.contains(it.key) }.flatMap { it.value.eventsList() }
