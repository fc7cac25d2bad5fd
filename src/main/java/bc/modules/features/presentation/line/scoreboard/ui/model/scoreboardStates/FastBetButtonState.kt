/*
 * Sealed state with two values, saying whether fast betting is on or off.
 */
package bc.modules.features.presentation.line.scoreboard.ui.model.scoreboardStates

sealed interface FastBetButtonState{
    data object FastBetDisabled:FastBetButtonState
    data object FastBetEnabled:FastBetButtonState
}
