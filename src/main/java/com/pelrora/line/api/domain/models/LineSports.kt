/*
 * Read-only queries and a diff over a snapshot nested as sport, championship, event, outcome group
 * and outcome row. Ids carry their parent ids (an EventId holds its ChampionshipId, which holds
 * its SportId), so lookups go straight down by map gets and yield null at the first missing level
 * instead of scanning. findStructuralChanges collects id sets from an old and a new snapshot,
 * covering both the main tree and a separate map of Events, and hands them to StructuralChanges.
 */
package com.pelrora.line.api.domain.models

import com.pelrora.line.api.domain.models.event.Event
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.event.Events
import com.pelrora.line.api.domain.models.outcome.Outcome
import com.pelrora.line.api.domain.models.outcome.OutcomeGroupId
import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.line.api.domain.usecases.StructuralChanges
import com.pelrora.utlis.set.addedElements
import com.pelrora.utlis.set.removedElements

/**
 * Keyed by sport id; the map's iteration order is the display order.
 */
data class LineSports(val value: Map<SportId, Sport>)

fun LineSports.allSportsIds(): Set<SportId> = value.keys

/**
 * Sports whose championships is null are skipped, so the list can be shorter than the sport count.
 */
fun LineSports.allChampionships(): List<Championships> =
    value.values.mapNotNull { it.championships }

fun LineSports.allChampionshipsIds(): Set<ChampionshipId> =
    allChampionships().flatMap { it.value.keys }.toSet()


/**
 * Null championships or events add nothing, and toSet drops repeated ids.
 */
fun LineSports.allEventsIds(): Set<EventId> =
    value.values
        .map { it.championships?.value?.values ?: emptyList() }
        .flatten()
        .flatMap { it.events?.value?.keys ?: emptySet() }.toSet()


/**
 * The sport is found from the championship id itself; an unknown sport or championship, or null
 * events, gives an empty set.
 */
fun LineSports.allEventsIds(championshipId: ChampionshipId): Set<EventId> {
    return value[championshipId.sportId]?.championships?.value?.get(championshipId)?.events?.value?.keys
        .orEmpty()
}

fun LineSports.eventBy(id: EventId): Event? =
    value[id.championshipId.sportId]?.championships?.value?.get(id.championshipId)?.events?.value?.get(
        id
    )

fun LineSports.mainChampionshipBy(id: ChampionshipId): Championship? =
    value[id.sportId]?.championships?.value?.get(
        id
    )

/**
 * Follows the same path as eventBy, so both return the same event.
 */
fun LineSports.mainEventBy(id: EventId): Event? =
    value[id.championshipId.sportId]?.championships?.value?.get(id.championshipId)?.events?.value?.get(
        id
    )

/**
 * Takes ids from each event's own id field, not from the inner map keys.
 */
fun Map<EventId, Events>.allDepEventsIds(): Set<EventId> = values.flatMap { it.value.values.map { e -> e.id } }.toSet()

fun findStructuralChanges(
    oldSports: LineSports,
    oldDepEvents: Map<EventId, Events>,
    newSports: LineSports,
    newDepEvents: Map<EventId, Events>,
): StructuralChanges {
    // Each level is flattened to one id set per snapshot, and each old set is paired with its new
    // set.
    val oldSportsIds = oldSports.allSportsIds()
    val newSportsIds = newSports.allSportsIds()
    val oldChampionshipsIds = oldSports.allChampionshipsIds()
    val newChampionshipsIds = newSports.allChampionshipsIds()
    val oldEventsIds = oldSports.allEventsIds()
    val newEventsIds = newSports.allEventsIds()
    val oldDepEventsIds = oldDepEvents.allDepEventsIds()
    val newDepEventsIds = newDepEvents.allDepEventsIds()
    return StructuralChanges(
        oldSportsIds.addedElements(newSportsIds),
        oldSportsIds.removedElements(newSportsIds),
        oldChampionshipsIds.addedElements(newChampionshipsIds),
        oldChampionshipsIds.removedElements(newChampionshipsIds),
        oldEventsIds.addedElements(newEventsIds),
        oldEventsIds.removedElements(newEventsIds),
        oldDepEventsIds.addedElements(newDepEventsIds),
        oldDepEventsIds.removedElements(newDepEventsIds),
    )
}

/**
 * Only an Outcome.Kf whose id equals outcomeId matches; the group key is rebuilt from the event id
 * and template id, and the first match wins.
 */
fun LineSports.findOutcome(outcomeId: OutcomeId): Outcome? {
    return value[outcomeId.eventId.championshipId.sportId]?.championships?.value?.get(outcomeId.eventId.championshipId)
        ?.events?.value?.get(
            outcomeId.eventId
        )?.outcomeGroups?.value?.get(
            OutcomeGroupId(outcomeId.eventId, outcomeId.templateId)
        )?.outcomeRows?.value?.get(
            outcomeId.outcomeRowId
        )?.outcomes?.firstOrNull { it is Outcome.Kf && it.id == outcomeId }
}

fun Map<EventId, Events>.findOutcome(outcomeId: OutcomeId): Outcome? {
    val sportId = outcomeId.eventId.championshipId.sportId
    // Only entries of the same sport are searched, in map iteration order; the first Events
    // holding the event id is used, and none gives null.
    val eventsIds = filter { it.key.championshipId.sportId == sportId }.toList().find {
        it.second.value.containsKey(outcomeId.eventId)
    }
    return eventsIds?.second?.value?.get(outcomeId.eventId)
        ?.outcomeGroups?.value?.get(
            OutcomeGroupId(outcomeId.eventId, outcomeId.templateId)
        )?.outcomeRows?.value?.get(
            outcomeId.outcomeRowId
        )?.outcomes?.firstOrNull { it is Outcome.Kf && it.id == outcomeId }
}
