/*
 * Two-value selection state for a scoreboard filter entry.
 */
package bc.modules.features.presentation.line.scoreboard.ui.model.scoreboardFilterStates

sealed interface FilterUiState {
    object Default : FilterUiState
    object Selected : FilterUiState
}
