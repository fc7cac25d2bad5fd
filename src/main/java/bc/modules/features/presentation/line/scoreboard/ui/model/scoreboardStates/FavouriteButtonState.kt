/*
 * Three exclusive states: the favourite button is hidden, or shown as favourite or not favourite.
 */
package bc.modules.features.presentation.line.scoreboard.ui.model.scoreboardStates

sealed interface FavouriteButtonState {
    data object NotVisible: FavouriteButtonState
    data object Favourite: FavouriteButtonState
    data object NotFavourite: FavouriteButtonState
}
