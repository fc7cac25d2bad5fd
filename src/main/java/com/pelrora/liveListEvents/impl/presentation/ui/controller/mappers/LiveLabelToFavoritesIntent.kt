/*
 * Routes the two swipe labels of the live list store to the favorites store and yields null for
 * every other label. A championship swipe passes both the championship id and its event ids, while
 * a main event swipe passes just the single event id.
 */
package com.pelrora.liveListEvents.impl.presentation.ui.controller.mappers

import com.pelrora.favorites.impl.FavoritesStore
import com.pelrora.liveListEvents.impl.presentation.liveListEventsStore.LiveListEventsStore.LiveListEventsLabel

val liveLabelToFavoritesIntent: (LiveListEventsLabel) -> FavoritesStore.Intent? = { label ->
  when (label) {
    // Null means the favorites store gets no intent for this label.
    LiveListEventsLabel.NavigateToBlockScreen -> null
    LiveListEventsLabel.NavigateToLineScreen -> null
    is LiveListEventsLabel.NavigateToLiveEvent -> null
    LiveListEventsLabel.NavigateToUpdaterScreen -> null
    LiveListEventsLabel.OpenSettings -> null
    is LiveListEventsLabel.OutcomeClickAction -> null
    LiveListEventsLabel.ScrollToTopOfList -> null
    is LiveListEventsLabel.SwipeLiveChampionshipAction -> {
      FavoritesStore.Intent.SwipeLiveChampionshipAction(
        championshipId = label.championshipId,
        eventIds = label.eventIds,
      )
    }
    is LiveListEventsLabel.SwipeLiveMainEventAction -> {
      FavoritesStore.Intent.SwipeLiveMainEventAction(
        eventId = label.eventId
      )
    }
  }
}
