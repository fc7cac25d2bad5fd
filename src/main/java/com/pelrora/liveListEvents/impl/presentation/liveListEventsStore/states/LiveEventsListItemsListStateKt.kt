/*
 * Lookup helpers on the list state that walk nested sport, championship and event maps by id and
 * return null as soon as any level is missing; dependent events come from the separate depEvents
 * map, keyed by main event id.
 */
package com.pelrora.liveListEvents.impl.presentation.liveListEventsStore.states

import com.pelrora.line.api.domain.models.ChampionshipId
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.live.api.domain.models.championship.LiveChampionshipDomain
import com.pelrora.live.api.domain.models.event.LiveEventDomain
import com.pelrora.live.api.domain.models.event.LiveEventsDomain

internal fun LiveEventsListItemsListState.getMainChampionship(
    mainChampionshipId: ChampionshipId
): LiveChampionshipDomain? {
    // The sport key comes from the championship id itself, so callers pass no separate sport
    // argument.
    return sports.value[mainChampionshipId.sportId]?.championships?.value?.get(mainChampionshipId)
}

internal fun LiveEventsListItemsListState.getMainEvent(
    mainEventId: EventId
): LiveEventDomain? {
    return sports.value[mainEventId.championshipId.sportId]?.championships?.value?.get(mainEventId.championshipId)
        ?.events?.value?.get(mainEventId)
}

internal fun LiveEventsListItemsListState.getMainEventIdWithDepEventId(
    depEventId: EventId
): EventId? {
    val sportIdForFindDepEvents = depEventId.championshipId.sportId
    // Only main events of depEventId's sport are scanned, and the first whose dependent map
    // contains depEventId supplies the result, otherwise null.
    return depEvents
        .filterKeys { mainEventId -> mainEventId.championshipId.sportId == sportIdForFindDepEvents }
        .toList()
        .firstOrNull { pair -> pair.second.value.keys.contains(depEventId) }?.first
}

internal fun LiveEventsListItemsListState.getDepEvent(
    mainEventId: EventId,
    depEventId: EventId
): LiveEventDomain? {
    return depEvents[mainEventId]?.value?.get(depEventId)
}
