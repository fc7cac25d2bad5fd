/*
 * The two tab kinds the favorites screen can show and select.
 */
package com.pelrora.favorites.favoritesscreen.presentation.store

sealed interface FavoriteTab {

    data object Line : FavoriteTab
    data object Live : FavoriteTab
}
