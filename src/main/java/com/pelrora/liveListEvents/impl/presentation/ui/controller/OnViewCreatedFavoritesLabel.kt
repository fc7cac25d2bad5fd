package com.pelrora.liveListEvents.impl.presentation.ui.controller

import com.pelrora.favorites.impl.FavoritesStore

/**
 * Favorites labels arriving while currentDestinationId is null are dropped, not queued.
 */
internal fun LiveListEventsController.onViewCreated19(): suspend (FavoritesStore.Label) -> Unit = { label ->
    // Labels are reported only once a destination is known
    currentDestinationId?.let { favoritesAnalyticsLabelHandler.handle(label, it) }
}
