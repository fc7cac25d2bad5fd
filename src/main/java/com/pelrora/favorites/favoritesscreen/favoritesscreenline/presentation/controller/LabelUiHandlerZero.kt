/*
 * Lets the view act as a suspending LabelUi handler by forwarding each received value unchanged to
 * view.handleLabelUi, nothing more.
 */
package com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.controller

import com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.view.FavoritesScreenLineView

private class LabelUiHandlerZero(
    private val view: FavoritesScreenLineView,
) : suspend (FavoritesScreenLineView.LabelUi) -> Unit {
    override suspend fun invoke(ui: FavoritesScreenLineView.LabelUi) {
        view.handleLabelUi(ui)
    }
}
