/*
 * Adapts the view as a suspending label-UI consumer, passing each LabelUi straight to
 * view.handleLabelUi without filtering or transformation.
 */
package com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.controller

import com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.view.FavoritesScreenLineView

private class LabelUiHandlerOne(
    private val view: FavoritesScreenLineView,
) : suspend (FavoritesScreenLineView.LabelUi) -> Unit {
    override suspend fun invoke(ui: FavoritesScreenLineView.LabelUi) {
        view.handleLabelUi(ui)
    }
}
