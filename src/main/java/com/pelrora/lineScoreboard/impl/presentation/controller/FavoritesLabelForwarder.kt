package com.pelrora.lineScoreboard.impl.presentation.controller

import com.pelrora.favorites.impl.FavoritesStore

/**
 * Forwards favorites store labels to the analytics handler
 * together with the current screen destination id.
 */
internal class FavoritesLabelForwarder(
    private val controller: LineScoreboardController,
) {
    /**
     * Passes the favorites [label] and the current screen destination id
     * to the analytics label handler.
     */
    suspend operator fun invoke(label: FavoritesStore.Label) {
        // The destination id is narrowed with toInt(), so a value outside the Int range wraps
        // rather than failing.
        controller.favoritesAnalyticsLabelHandler.handle(
            label,
            controller.screenDestinationId().toInt()
        )
    }
}
