/*
 * Turns each received value into a UI label through the controller's auth mapping and forwards it
 * to the downstream collector.
 */
package com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.controller

import com.pelrora.auth.authStore.AuthLabels
import com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.view.FavoritesScreenLineView
import kotlinx.coroutines.flow.FlowCollector

internal class AuthLabelUiCollector<T>(
    private val downstream: FlowCollector<FavoritesScreenLineView.LabelUi>,
    private val controller: FavoritesScreenLineController,
) : FlowCollector<T> {
    // Auth labels without a UI counterpart are dropped.
    override suspend fun emit(value: T) {
        // Throws ClassCastException unless every upstream value is an AuthLabels.
        controller.authLabelToUiLabel(value as AuthLabels)?.let { downstream.emit(it) }
    }
}
