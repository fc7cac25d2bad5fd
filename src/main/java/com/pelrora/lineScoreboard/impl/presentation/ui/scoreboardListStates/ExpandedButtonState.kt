/*
 * Sealed two-value state in which each case is a singleton object carrying no data.
 */
package com.pelrora.lineScoreboard.impl.presentation.ui.scoreboardListStates

sealed interface ExpandedButtonState {
    object Expanded : ExpandedButtonState
    object Collapsed : ExpandedButtonState
}
