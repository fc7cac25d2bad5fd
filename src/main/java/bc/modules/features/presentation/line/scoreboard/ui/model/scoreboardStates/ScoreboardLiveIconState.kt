/*
 * Two exclusive states that tell whether the scoreboard live icon is shown or hidden.
 */
package bc.modules.features.presentation.line.scoreboard.ui.model.scoreboardStates

sealed interface ScoreboardLiveIconState{
    data object LiveIconVisible:ScoreboardLiveIconState
    data object LiveIconHide:ScoreboardLiveIconState
}
