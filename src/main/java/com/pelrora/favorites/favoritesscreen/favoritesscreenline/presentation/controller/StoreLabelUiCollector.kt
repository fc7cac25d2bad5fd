/*
 * Converts each received value, cast to a store label, into a UI label through the controller and
 * forwards it downstream.
 */
package com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.controller

import com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.store.FavoritesScreenLineStore
import com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.view.FavoritesScreenLineView
import kotlinx.coroutines.flow.FlowCollector

internal class StoreLabelUiCollector<T>(
    private val downstream: FlowCollector<FavoritesScreenLineView.LabelUi>,
    private val controller: FavoritesScreenLineController,
) : FlowCollector<T> {
    // Store labels without a UI counterpart are dropped.
    override suspend fun emit(value: T) {
        // A value that is not a FavoritesScreenLineStore.Label makes this cast throw
        // ClassCastException.
        val result = controller.labelToLabelUi(value as FavoritesScreenLineStore.Label)
        if (result != null) downstream.emit(result)
    }
}
