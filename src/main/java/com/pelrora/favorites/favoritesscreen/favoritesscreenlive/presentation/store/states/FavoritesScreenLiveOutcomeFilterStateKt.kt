/*
 * Builds and refreshes the outcome filter state for live championships. The main events of every
 * championship are flattened into one list and passed, together with the dependent events, to
 * getSetOfSortedOutcomeGroups. Its result becomes the filter items. Creation always starts with
 * nothing checked, while update keeps the existing timeMark.
 */
package com.pelrora.favorites.favoritesscreen.favoritesscreenlive.presentation.store.states

import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.live.api.domain.models.championship.LiveChampionshipsDomain
import com.pelrora.live.api.domain.models.event.LiveEventDomain
import com.pelrora.live.api.domain.models.event.LiveEventsDomain
import com.pelrora.liveListEvents.impl.presentation.liveListEventsStore.states.getSetOfSortedOutcomeGroups
import com.pelrora.live.api.domain.models.championship.allMainEvents
import com.pelrora.templates.api.domain.models.TemplateId

internal fun createFavoritesScreenLiveOutcomeFilterState(
  championships: List<LiveChampionshipsDomain>,
  depEvents: Map<EventId, LiveEventsDomain> = emptyMap(),
  timeMark: Long,
): FavoritesScreenLiveOutcomeFilterState {

  // With no championships, the result has empty items and getSetOfSortedOutcomeGroups is never
  // called, so depEvents are ignored.
  if (championships.isEmpty()) {
    return FavoritesScreenLiveOutcomeFilterState(
      timeMark = timeMark,
      checkedOutcomeFilterItem = null,
      items = emptySet(),
    )
  }

  val mainEvents: List<LiveEventDomain> = championships
    .map { it.allMainEvents() }
    .flatten()

  val outcomeFilterItems =
    getSetOfSortedOutcomeGroups(mainEvents = mainEvents, depEvents = depEvents)

  return FavoritesScreenLiveOutcomeFilterState(
    timeMark = timeMark,
    checkedOutcomeFilterItem = null,
    items = outcomeFilterItems,
  )
}

/**
 * Recomputes the items the same way as the builder and keeps the requested check only if it is
 * still valid.
 */
internal fun FavoritesScreenLiveOutcomeFilterState.update(
  checkTemplateId: TemplateId?,
  championships: List<LiveChampionshipsDomain>,
  depEvents: Map<EventId, LiveEventsDomain>
): FavoritesScreenLiveOutcomeFilterState {
  if (championships.isEmpty()) {
    // The timeMark carries over unchanged because copy leaves it as it is.
    return copy(
      checkedOutcomeFilterItem = null,
      items = emptySet(),
    )
  }

  val championshipMainEvents: List<LiveEventDomain> = championships
    .map { it.allMainEvents() }.flatten()

  val outcomeFilterItems =
    getSetOfSortedOutcomeGroups(mainEvents = championshipMainEvents, depEvents = depEvents)

  return copy(
    checkedOutcomeFilterItem = if (
      (checkTemplateId != null) && outcomeFilterItems.contains(checkTemplateId)
    ) {
      checkTemplateId
    } else {
      null
    },
    items = outcomeFilterItems,
  )
}
