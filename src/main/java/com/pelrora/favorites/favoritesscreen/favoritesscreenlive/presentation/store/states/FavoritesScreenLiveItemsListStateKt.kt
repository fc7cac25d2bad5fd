/*
 * Looks up a dependent event's main event, or the event itself, in a map of dependent events keyed
 * by main event id. A dependent id is first matched to its main event id, and that pair is then
 * used for the direct lookup.
 */
package com.pelrora.favorites.favoritesscreen.favoritesscreenlive.presentation.store.states

import com.pelrora.line.api.domain.models.SportId
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.live.api.domain.models.event.LiveEventDomain
import com.pelrora.live.api.domain.models.event.LiveEventsDomain

/**
 * Keeps only the keys whose sport matches the dependent event's sport. It returns the first key,
 * in map iteration order, whose events contain depEventId. It returns null when no key matches.
 */
internal fun Map<EventId, LiveEventsDomain>.mainEventIdBy(
  depEventId: EventId
): EventId? {
  return filterKeys { eventId ->
    eventId.championshipId.sportId == depEventId.championshipId.sportId
  }.toList()
    .firstOrNull { (_, liveEventsDomain) ->
      liveEventsDomain.value.keys.contains(depEventId)
    }?.first
}

internal fun Map<EventId, LiveEventsDomain>.getMainEventIdWithDepEventId(
  depEventId: EventId
): EventId? {
  // Reads the sport once rather than for every key. Otherwise the search works the same way as
  // mainEventIdBy.
  val depEventSportId: SportId = depEventId.championshipId.sportId
  return filterKeys { eventId ->
    eventId.championshipId.sportId == depEventSportId
  }.toList()
    .firstOrNull { (_, liveEventsDomain) ->
      liveEventsDomain.value.keys.contains(depEventId)
    }?.first
}

/**
 * Returns null if mainEventId is absent or the dependent event is not listed under it.
 */
internal fun Map<EventId, LiveEventsDomain>.depEventBy(
  mainEventId: EventId,
  depEventId: EventId,
): LiveEventDomain? {
  return get(mainEventId)?.value?.get(depEventId)
}
