/*
 * Forwards the live store's championship and main-event swipe labels to the favorites store as
 * matching intents. All other labels map to null.
 */
package com.pelrora.popular.live.impl.presentation.mappers.controller

import com.pelrora.favorites.impl.FavoritesStore
import com.pelrora.popular.live.impl.presentation.liveStore.PopularLiveStore

/**
 * A championship swipe carries both the championship id and its event ids, while a main-event
 * swipe carries only the event id.
 */
internal val liveLabelToFavoritesIntent: (PopularLiveStore.PopularLiveLabel) -> FavoritesStore.Intent? = { label ->
    when (label) {
        is PopularLiveStore.PopularLiveLabel.SwipeLiveChampionshipAction -> FavoritesStore.Intent.SwipeLiveChampionshipAction(label.championshipId, label.eventIds)

        is PopularLiveStore.PopularLiveLabel.SwipeLiveMainEventAction -> FavoritesStore.Intent.SwipeLiveMainEventAction(
            label.eventId
        )

        // Labels are named one by one instead of using else, so a new label will not compile until
        // it is handled here.
        PopularLiveStore.PopularLiveLabel.NavigateToBlockScreen, PopularLiveStore.PopularLiveLabel.NavigateToUpdaterScreen, is PopularLiveStore.PopularLiveLabel.NavigateToLiveEvent, PopularLiveStore.PopularLiveLabel.ScrollToTopOfList, PopularLiveStore.PopularLiveLabel.NavigateToLiveEvents, is PopularLiveStore.PopularLiveLabel.OutcomeClickAction, PopularLiveStore.PopularLiveLabel.OutcomeNotFound, is PopularLiveStore.PopularLiveLabel.NavigateToLiveChamp,
            -> null
    }
}
