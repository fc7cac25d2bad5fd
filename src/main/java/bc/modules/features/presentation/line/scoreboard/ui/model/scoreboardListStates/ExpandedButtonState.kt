/*
 * Two singleton states tell whether an expandable button is collapsed or expanded.
 */
package bc.modules.features.presentation.line.scoreboard.ui.model.scoreboardListStates

sealed interface ExpandedButtonState {

    object Collapsed : ExpandedButtonState

    object Expanded : ExpandedButtonState
}
