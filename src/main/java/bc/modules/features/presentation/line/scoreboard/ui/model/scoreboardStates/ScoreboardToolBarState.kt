/*
 * Scoreboard toolbar state: either a default bar with a title and flags, or search mode.
 */
package bc.modules.features.presentation.line.scoreboard.ui.model.scoreboardStates

sealed interface ScoreboardToolBarState {
    data class DefaultToolbarState(
        val title: String,
        val isUserAuthorized: Boolean,
        val isFastBetEnabled: Boolean,
        val isEnableMenuButtons: Boolean
    ) : ScoreboardToolBarState

    /**
     * A single shared instance with no fields, since search mode carries no data.
     */
    data object SearchToolbarState : ScoreboardToolBarState
}
