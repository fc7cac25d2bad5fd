/*
 * Routes popular-line labels to favorites store intents. Championship swipes forward the
 * championship id with its event ids, main-event swipes forward the event id, and every other
 * label gives null.
 */
package com.pelrora.popular.line.impl.presentation.mappers.controller

import com.pelrora.favorites.impl.FavoritesStore
import com.pelrora.popular.line.impl.presentation.lineStore.PopularLineStore

/**
 * The when has no else branch, so a new Label subtype must be handled here as well as in
 * lineLabelToAuthIntent.
 */
internal val lineLabelToFavoritesIntent: (PopularLineStore.Label) -> FavoritesStore.Intent? =
    { label -> when(label) {
        is PopularLineStore.Label.NavigateToLineEvent -> null
        is PopularLineStore.Label.SwipeLineChampionshipAction ->
            FavoritesStore.Intent.SwipeLineChampionshipAction(
                championshipId = label.championshipId,
                eventIds = label.eventIds
            )

        is PopularLineStore.Label.SwipeLineMainEventAction ->
            FavoritesStore.Intent.SwipeLineMainEventAction(
                eventId = label.eventId
            )

        // Navigation, not-found and outcome click labels do not affect favorites.
        PopularLineStore.Label.NavigateToBlockScreen -> null
        PopularLineStore.Label.NavigateToUpdaterScreen -> null
        PopularLineStore.Label.OutcomeNotFound -> null
        is PopularLineStore.Label.NavigateToLineChamp -> null
        is PopularLineStore.Label.OutcomeClickAction -> null
        PopularLineStore.Label.NavigateToLineEvents -> null
    } }
