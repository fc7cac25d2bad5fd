/*
 * One favorites tab: a resource-keyed title, a count and a checked flag.
 */
package com.pelrora.favorites.favoritesscreen.presentation.view

import com.pelrora.presentation.uimodels.TextUiModel

data class TabSection(
    val name: TextUiModel.ResText<FavoritesTabStringResIds>,
    val count: Int,
    val isChecked: Boolean
)
