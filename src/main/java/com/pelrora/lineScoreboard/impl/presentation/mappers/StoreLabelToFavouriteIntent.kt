/*
 * Turns scoreboard store labels into favourites store intents: adding an event becomes a swipe
 * action on that event, adding an outcome group becomes an add-template action, and every other
 * label maps to null.
 */
package com.pelrora.lineScoreboard.impl.presentation.mappers

import com.pelrora.favorites.impl.FavoritesStore
import com.pelrora.lineScoreboard.impl.domain.store.LineScoreboardStore

val storeLabelToFavouriteIntent: (LineScoreboardStore.Label) -> FavoritesStore.Intent? = { label ->
    when (label) {
        is LineScoreboardStore.Label.AddEventToFavourite -> {
            FavoritesStore.Intent.SwipeLineMainEventAction(label.eventId)
        }

        is LineScoreboardStore.Label.AddOutcomeGroupToFavourite -> {
            // An outcome group is identified by the pair of its event id and template id, not by
            // the event id alone.
            FavoritesStore.Intent.ClickOnAddTemplateToFavouriteAction(
                eventId = label.eventId,
                templateId = label.templateId
            )
        }

        is LineScoreboardStore.Label.OutcomeClickAction -> null

        is LineScoreboardStore.Label.OpenStatisticScreen -> null

        LineScoreboardStore.Label.NavigateToBlockScreen -> null

        LineScoreboardStore.Label.NavigateToUpdaterScreen -> null

        LineScoreboardStore.Label.OnBackButtonClick -> null

        is LineScoreboardStore.Label.ScrollFilterToSelected -> null

        LineScoreboardStore.Label.OutcomeGroupsFilteredLabel -> null

        LineScoreboardStore.Label.HideSoftInputKeyboard -> null

        LineScoreboardStore.Label.ShowSoftInputKeyboard -> null
    }
}
