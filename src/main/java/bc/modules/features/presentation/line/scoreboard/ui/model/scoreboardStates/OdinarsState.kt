/*
 * Two-case sealed state, OdinarOnly or StandartEvent, carried inside each text comment state.
 */
package bc.modules.features.presentation.line.scoreboard.ui.model.scoreboardStates

sealed interface OdinarsState{
    data object OdinarOnly:OdinarsState
    data object StandartEvent:OdinarsState
}
