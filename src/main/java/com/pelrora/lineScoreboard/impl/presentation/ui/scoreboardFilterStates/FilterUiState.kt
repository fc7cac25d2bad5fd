/*
 * Two stateless singletons, Default and Selected, carried as uiState by every filter list item.
 */
package com.pelrora.lineScoreboard.impl.presentation.ui.scoreboardFilterStates

sealed interface FilterUiState {
    object Default : FilterUiState
    object Selected : FilterUiState
}
