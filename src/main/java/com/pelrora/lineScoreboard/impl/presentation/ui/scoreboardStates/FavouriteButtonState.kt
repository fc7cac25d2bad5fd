/*
 * Sealed state of the favourite button, where NotVisible is a third case beside Favourite and
 * NotFavourite that every exhaustive when must handle.
 */
package com.pelrora.lineScoreboard.impl.presentation.ui.scoreboardStates

public sealed interface FavouriteButtonState {
    public object NotFavourite : FavouriteButtonState
    public object Favourite : FavouriteButtonState
    public object NotVisible : FavouriteButtonState
}
