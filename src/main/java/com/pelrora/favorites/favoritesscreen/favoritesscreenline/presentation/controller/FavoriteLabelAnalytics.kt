/*
 * Reports each favorites store label to the controller's analytics handler, tagged with the
 * controller's current destination id read at that moment; labels arriving while the id is null go
 * unreported.
 */
package com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.controller

import com.pelrora.favorites.impl.FavoritesStore

internal class FavoriteLabelAnalytics(
    private val controller: FavoritesScreenLineController,
) : suspend (FavoritesStore.Label) -> Unit {
    override suspend fun invoke(label: FavoritesStore.Label) {
        val destinationId = controller.currentDestinationId
        if (destinationId != null) {
            controller.favoritesAnalyticsLabelHandler.handle(label, destinationId)
        }
    }
}
