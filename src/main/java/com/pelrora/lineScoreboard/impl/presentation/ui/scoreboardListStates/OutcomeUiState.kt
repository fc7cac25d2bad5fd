/*
 * Five singleton states with no data, used as the uiState of OutcomeKfUiModel.
 */
package com.pelrora.lineScoreboard.impl.presentation.ui.scoreboardListStates

sealed interface OutcomeUiState {
    object DEFAULT : OutcomeUiState
    object DOWN : OutcomeUiState
    object UP : OutcomeUiState
    object ADDED : OutcomeUiState
    object PROGRESS : OutcomeUiState
}
