/*
 * A closed set of string-resource keys for the two favorites tab titles.
 */
package com.pelrora.favorites.favoritesscreen.presentation.view

import com.pelrora.presentation.uimodels.AbstractStringResId

sealed interface FavoritesTabStringResIds : AbstractStringResId {
    data object Line : FavoritesTabStringResIds
    data object Live : FavoritesTabStringResIds
}
