/*
 * Maps each received value, cast to a cart label, to a UI label with the controller's cart mapping
 * and emits it downstream.
 */
package com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.controller

import com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.view.FavoritesScreenLineView
import com.pelrora.linever2.domain.cartStore.CartLabel
import kotlinx.coroutines.flow.FlowCollector

internal class CartLabelUiCollector<T>(
    private val downstream: FlowCollector<FavoritesScreenLineView.LabelUi>,
    private val controller: FavoritesScreenLineController,
) : FlowCollector<T> {
    // Cart labels without a UI counterpart are dropped.
    override suspend fun emit(value: T) {
        // A value that is not a CartLabel makes the cast throw ClassCastException.
        controller.cartLabelToUiLabel(value as CartLabel)?.let { downstream.emit(it) }
    }
}
