/*
 * Reduces favourites store labels to scoreboard screen labels. Only the favourites limit produces
 * a toast label. All eight add and remove confirmations, for line and live events and
 * championships, give null, so the screen shows nothing for them.
 */
package com.pelrora.lineScoreboard.impl.presentation.mappers

import com.pelrora.favorites.impl.FavoritesStore
import com.pelrora.lineScoreboard.impl.presentation.ui.LineScoreboardView

internal val favouriteLabelToScoreboardStoreLabel:
        (FavoritesStore.Label) -> LineScoreboardView.LabelUI? = { label ->
    when (label) {
        // Matched by equality because the label carries no data; this is the single favourites
        // case that reaches the screen.
        FavoritesStore.Label.ShowLimitFavoritesToast -> {
            LineScoreboardView.LabelUI.ShowLimitFavouriteToast
        }

        is FavoritesStore.Label.LineEventWasAddedToFavorites,
        is FavoritesStore.Label.LineEventWasRemovedFromFavorites,
        is FavoritesStore.Label.LiveEventWasAddedToFavorites,
        is FavoritesStore.Label.LiveEventWasRemovedFromFavorites,
        is FavoritesStore.Label.LineChampionshipWasAddedToFavorites,
        is FavoritesStore.Label.LineChampionshipWasRemovedFromFavorites,
        is FavoritesStore.Label.LiveChampionshipWasAddedToFavorites,
        is FavoritesStore.Label.LiveChampionshipWasRemovedFromFavorites,
            -> null
    }
}
