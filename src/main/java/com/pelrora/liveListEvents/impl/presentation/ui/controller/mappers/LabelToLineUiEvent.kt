/*
 * Filters favorites store labels down to the one the live-list screen shows. Only
 * ShowLimitFavoritesToast becomes a UI label. Every added or removed notice for line or live
 * events and championships returns null.
 */
package com.pelrora.liveListEvents.impl.presentation.ui.controller.mappers

import com.pelrora.favorites.impl.FavoritesStore
import com.pelrora.liveListEvents.impl.presentation.ui.LiveListEventsScreenView

val labelToLiveUiEvent: (FavoritesStore.Label) -> LiveListEventsScreenView.LiveListEventsScreenLabelUi? = { data ->
    when (data) {
        is FavoritesStore.Label.LineChampionshipWasAddedToFavorites -> null // не обрабатываем
        is FavoritesStore.Label.LineChampionshipWasRemovedFromFavorites -> null // не обрабатываем
        is FavoritesStore.Label.LineEventWasAddedToFavorites -> null // не обрабатываем
        is FavoritesStore.Label.LineEventWasRemovedFromFavorites -> null // не обрабатываем
        // ShowLimitFavoritesToast is an object, matched by equality without is, and maps to the
        // screen's toast label of the same name.
        FavoritesStore.Label.ShowLimitFavoritesToast -> {
            LiveListEventsScreenView.LiveListEventsScreenLabelUi.ShowLimitFavoritesToast
        }
        is FavoritesStore.Label.LiveChampionshipWasAddedToFavorites -> null // не обрабатываем
        is FavoritesStore.Label.LiveChampionshipWasRemovedFromFavorites -> null // не обрабатываем
        is FavoritesStore.Label.LiveEventWasAddedToFavorites -> null // не обрабатываем
        is FavoritesStore.Label.LiveEventWasRemovedFromFavorites -> null // не обрабатываем
    }
}
