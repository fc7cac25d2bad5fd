/*
 * Queries a nested sport, championship and event tree, and compares two snapshots of that tree.
 * Lookups take the sport id from the championship id and the championship id from the event id.
 * Each lookup is therefore a few direct map gets with no search. A missing key or a null level
 * gives null or an empty set rather than an error. findStructuralChanges gathers id sets at each
 * level from the old and new sports and from the dependent-event maps. It passes each old/new pair
 * to addedElements and removedElements to build StructuralChanges.
 */
@file:JvmName("LiveSportsDomainKt")

package com.pelrora.live.api.domain.models.sport

import com.pelrora.line.api.domain.models.ChampionshipId
import com.pelrora.line.api.domain.models.SportId
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.usecases.StructuralChanges
import com.pelrora.live.api.domain.models.championship.LiveChampionshipDomain
import com.pelrora.live.api.domain.models.championship.LiveChampionshipsDomain
import com.pelrora.live.api.domain.models.event.LiveEventDomain
import com.pelrora.live.api.domain.models.event.LiveEventsDomain
import com.pelrora.utlis.set.addedElements
import com.pelrora.utlis.set.removedElements

fun LiveSportsDomain.allSportsIds(): Set<SportId> = value.keys

fun LiveSportsDomain.allChampionships(): List<LiveChampionshipsDomain> =
    value.values.mapNotNull { it.championships }


fun LiveSportsDomain.allChampionshipsIds(): Set<ChampionshipId> {
    // Keys from all sports are merged into one set, so the same championship id listed under two
    // sports counts once.
    return allChampionships().map { it.value.keys }.flatten().toSet()
}

fun LiveSportsDomain.allEventsIds(): Set<EventId> {
    // A sport with null championships, or a championship with null events, adds nothing instead of
    // failing.
    return value.values
        .map { it.championships?.value?.values ?: emptyList() }
        .flatten()
        .map { it.events?.value?.keys ?: emptySet() }
        .flatten()
        .toSet()
}

fun LiveSportsDomain.allEventsIds(championshipId: ChampionshipId): Set<EventId> {
    // The sport is chosen from championshipId.sportId. A championship stored under a different
    // sport key is not found and gives an empty set.
    return value[championshipId.sportId]
        ?.championships?.value?.get(championshipId)
        ?.events?.value?.keys ?: emptySet()
}

fun LiveSportsDomain.eventBy(id: EventId): LiveEventDomain? {
    val championshipId = id.championshipId
    val sportId = championshipId.sportId
    return value[sportId]
        ?.championships?.value?.get(championshipId)
        ?.events?.value?.get(id)
}

fun LiveSportsDomain.mainChampionshipBy(id: ChampionshipId): LiveChampionshipDomain? {
    val sportId = id.sportId
    return value[sportId]
        ?.championships?.value?.get(id)
}

/**
 * Follows the same path as eventBy and returns null as soon as any level is missing.
 */
fun LiveSportsDomain.mainEventBy(id: EventId): LiveEventDomain? {
    val championshipId = id.championshipId
    val sportId = championshipId.sportId
    return value[sportId]
        ?.championships?.value?.get(championshipId)
        ?.events?.value?.get(id)
}

/**
 * Collects the id field of every inner event, not the outer map keys. A parent id used only as a
 * key is therefore left out of the result.
 */
fun Map<EventId, LiveEventsDomain>.allDepEventsIds(): Set<EventId> {
    return values.map { it.value.values }
        .flatten()
        .map { it.id }
        .toSet()
}

fun findStructuralChanges(
    oldSports: LiveSportsDomain,
    oldDepEvents: Map<EventId, LiveEventsDomain>,

    newSports: LiveSportsDomain,
    newDepEvents: Map<EventId, LiveEventsDomain>
): StructuralChanges {

    val oldSportsIds = oldSports.allSportsIds()
    val newSportsIds = newSports.allSportsIds()

    val oldChampionshipsIds = oldSports.allChampionshipsIds()
    val newChampionshipsIds = newSports.allChampionshipsIds()

    val oldEventsIds = oldSports.allEventsIds()
    val newEventsIds = newSports.allEventsIds()


    // Dependent events are diffed apart from main events, so the same id can appear in both the
    // main and the dependent results.
    val oldDepEventsIds = oldDepEvents.allDepEventsIds()
    val newDepEventsIds = newDepEvents.allDepEventsIds()

    return StructuralChanges(
        addedSportIds = oldSportsIds.addedElements(newSportsIds),
        removedSportIds = oldSportsIds.removedElements(newSportsIds),

        addedChampionshipIds = oldChampionshipsIds.addedElements(newChampionshipsIds),
        removedChampionshipIds = oldChampionshipsIds.removedElements(newChampionshipsIds),

        addedMainEventIds = oldEventsIds.addedElements(newEventsIds),
        removedMainEventIds = oldEventsIds.removedElements(newEventsIds),

        addedDepEventIds = oldDepEventsIds.addedElements(newDepEventsIds),
        removedDepEventIds = oldDepEventsIds.removedElements(newDepEventsIds),
    )
}
