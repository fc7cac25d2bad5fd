/*
 * Executor-to-reducer messages, each naming the tab that becomes selected.
 */
package com.pelrora.favorites.favoritesscreen.presentation.store

sealed interface FavoritesScreenMessage {
    data object SelectLineTab : FavoritesScreenMessage
    data object SelectLiveTab : FavoritesScreenMessage
}
