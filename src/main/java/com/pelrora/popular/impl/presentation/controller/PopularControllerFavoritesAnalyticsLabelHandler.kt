/*
 * Forwards favourites store labels to the controller's favourites analytics handler, together with
 * the destination id current at that moment. It keeps no state beyond the controller reference.
 */
package com.pelrora.popular.impl.presentation.controller

import com.pelrora.favorites.impl.FavoritesStore

internal class PopularControllerFavoritesAnalyticsLabelHandler internal constructor(private val controller: PopularController) {

    suspend operator fun invoke(label: FavoritesStore.Label) {
        val currentDestinationId = controller.currentDestinationId
        // Without a current destination the label is dropped, since analytics needs a destination
        // id.
        if (currentDestinationId == null) {
            return
        }
        // The id read once above is passed on, so a later change of destination does not affect
        // this call.
        controller.favoritesAnalyticsLabelHandler.handle(label, currentDestinationId)
    }
}
