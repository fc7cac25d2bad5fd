/*
 * Five display states for an outcome, each a singleton object, so a when over them can be
 * exhaustive.
 */
package bc.modules.features.presentation.line.scoreboard.ui.model.scoreboardListStates

sealed interface OutcomeUiState {

    object DEFAULT : OutcomeUiState

    object PROGRESS : OutcomeUiState

    object UP : OutcomeUiState

    object DOWN : OutcomeUiState

    object ADDED : OutcomeUiState
}
