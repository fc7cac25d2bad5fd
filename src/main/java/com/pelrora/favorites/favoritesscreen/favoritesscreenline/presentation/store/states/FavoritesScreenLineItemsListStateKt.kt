/*
 * Looks up dependent events in a map from a main event id to that event's dependent events. The
 * two lookup functions return the same result: they keep only main events of the dependent id's
 * sport and return the first whose dependents contain that id. The third function reads one
 * dependent event directly.
 */
package com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.store.states

import com.pelrora.line.api.domain.models.event.Event
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.event.Events

fun Map<EventId, Events>.mainEventIdBy(depEventId: EventId): EventId? {
    // If several same-sport main events list this id, the first in map iteration order wins. A map
    // with no match gives null.
    return entries.filter { (mainEventId, _) -> mainEventId.championshipId.sportId == depEventId.championshipId.sportId }
        .find { (_, dependentEvents) -> dependentEvents.value.keys.contains(depEventId) }
        ?.key
}

fun Map<EventId, Events>.getMainEventIdWithDepEventId(depEventId: EventId): EventId? {
    val sportId = depEventId.championshipId.sportId
    return entries.filter { (mainEventId, _) -> mainEventId.championshipId.sportId == sportId }
        .find { (_, dependentEvents) -> dependentEvents.value.keys.contains(depEventId) }
        ?.key
}

fun Map<EventId, Events>.depEventBy(mainEventId: EventId, depEventId: EventId): Event? {
    // Null when the main event is absent or does not hold this dependent.
    return get(mainEventId)?.value?.get(depEventId)
}
