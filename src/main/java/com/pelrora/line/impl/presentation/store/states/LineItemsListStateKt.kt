/*
 * Lookup helpers over LineItemsListState that find championships and events by id. They walk the
 * nested lineSports maps through the sport and championship ids each id embeds, and search
 * depEvents for dependent events.
 */
@file:JvmName("LineItemsListStateKt")

package com.pelrora.line.impl.presentation.store.states

import com.pelrora.line.api.domain.models.Championship
import com.pelrora.line.api.domain.models.ChampionshipId
import com.pelrora.line.api.domain.models.event.Event
import com.pelrora.line.api.domain.models.event.EventId

fun LineItemsListState.getMainChampionship(mainChampionshipId: ChampionshipId): Championship? =
    lineSports.value[mainChampionshipId.sportId]?.championships?.value?.get(mainChampionshipId)

/**
 * Returns null when any level of the sport, championship or event chain is missing.
 */
fun LineItemsListState.getMainEvent(mainEventId: EventId): Event? = lineSports.value[mainEventId.championshipId.sportId]
    ?.championships?.value?.get(mainEventId.championshipId)?.events?.value?.get(mainEventId)

/**
 * Keeps only main events of the same sport, then returns the first one whose dependent events
 * contain depEventId, in the map's iteration order, or null if none does.
 */
fun LineItemsListState.getMainEventIdWithDepEventId(depEventId: EventId): EventId? {
    val sportId = depEventId.championshipId.sportId
    return depEvents
        .filterKeys { eventId -> eventId.championshipId.sportId == sportId }
        .toList()
        .firstOrNull { (_, events) -> depEventId in events.value.keys }
        ?.first
}

/**
 * Looks the dependent event up directly under its main event; returns null if that main event has
 * no entry or lacks depEventId.
 */
fun LineItemsListState.getDepEvent(mainEventId: EventId, depEventId: EventId): Event? =
    depEvents[mainEventId]?.value?.get(depEventId)
