/*
 * Only the default toolbar carries a title; the search toolbar is a single object with no data.
 */
package com.pelrora.lineScoreboard.impl.presentation.ui.scoreboardStates

/**
 * The scoreboard toolbar: the default one with its title, or the search field.
 */
sealed interface ScoreboardToolBarState {
    data class DefaultToolbarState(
        val title: String,
    ) : ScoreboardToolBarState

    data object SearchToolbarState : ScoreboardToolBarState
}
