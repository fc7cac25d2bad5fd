/*
 * Two exclusive states that tell whether the scoreboard statistic button is visible or hidden.
 */
package bc.modules.features.presentation.line.scoreboard.ui.model.scoreboardStates

sealed interface ScoreboardStatisticButtonState{
    data object ButtonIsVisible: ScoreboardStatisticButtonState
    data object ButtonIsHide:ScoreboardStatisticButtonState

}
