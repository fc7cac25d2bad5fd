/*
 * Suspending adapter around the view: every LabelUi passed to invoke is delegated as-is to
 * view.handleLabelUi, nothing filtered or changed.
 */
package com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.controller

import com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.view.FavoritesScreenLineView

private class LabelUiHandlerTwo(
    private val view: FavoritesScreenLineView,
) : suspend (FavoritesScreenLineView.LabelUi) -> Unit {
    override suspend fun invoke(ui: FavoritesScreenLineView.LabelUi) {
        view.handleLabelUi(ui)
    }
}
