/*
 * Wraps the view as a suspending function that hands every LabelUi it receives directly to
 * view.handleLabelUi, unchanged.
 */
package com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.controller

import com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.view.FavoritesScreenLineView

private class LabelUiHandlerPlain(
    private val view: FavoritesScreenLineView,
) : suspend (FavoritesScreenLineView.LabelUi) -> Unit {
    override suspend fun invoke(ui: FavoritesScreenLineView.LabelUi) {
        view.handleLabelUi(ui)
    }
}
