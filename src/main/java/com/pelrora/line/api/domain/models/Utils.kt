/*
 * Extension helpers that turn the id-keyed maps of the line model into plain lists. Sport helpers
 * walk championships to collect main events and their ids, and those ids can then select dependent
 * events from a map keyed by main event id.
 */
package com.pelrora.line.api.domain.models

import com.pelrora.line.api.domain.models.event.Event
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.event.Events
import com.pelrora.line.api.domain.models.outcome.Outcome

fun LineSports.sportsList(): List<Sport> {
    return value.values.toList()
}

fun LineSports.sport(id: SportId): Sport? {
    return value[id]
}

fun Championships.championshipsList(): List<Championship> {
    return value.values.toList()
}

fun Events.eventsList(): List<Event> {
    return value.values.toList()
}

fun Event.outcomes(): List<Outcome.Kf> {
    // Walks groups, then rows, then each row's outcomes, and keeps only Kf outcomes, so other
    // Outcome kinds are dropped.
    return outcomeGroups.value.values.flatMap { it.outcomeRows.value.values }
        .flatMap { it.outcomes }
        .filterIsInstance<Outcome.Kf>()
}

fun Event.idEvent(): Long {
    return id.value.toLong()
}

fun Map<EventId, Events>.depEventsByMainEventIds(mainIdEvents: List<EventId>): List<Event> {
    return filter { (mainIdEvent, _) ->
        mainIdEvents.contains(mainIdEvent)
    }.flatMap { it.value.eventsList() }
}

fun Sport.allMainEvents(): List<Event> {
    // A sport with no championships, or a championship with no events, adds nothing instead of
    // failing.
    val championships = championships?.value ?: return emptyList()
    return championships.flatMap {
        it.value.events?.value?.values ?: emptyList()
    }
}

fun Sport.allMainEventIds(): List<EventId> = allMainEvents().map { it.id }
