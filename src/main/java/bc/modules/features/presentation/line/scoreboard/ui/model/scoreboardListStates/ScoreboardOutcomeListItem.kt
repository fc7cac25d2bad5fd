/*
 * Defines the closed set of row models a scoreboard outcome list can show: placeholder rows, rows
 * holding one to three outcomes, and group header rows that carry the group, its button states and
 * click callbacks.
 */
package bc.modules.features.presentation.line.scoreboard.ui.model.scoreboardListStates

import bc.modules.features.api.line.scoreboard.model.outcomeGroup.LineScoreboardOutcomesGroup
import bc.modules.features.presentation.line.scoreboard.ui.model.scoreboardStates.FavouriteButtonState

sealed interface ScoreboardOutcomeListItem {

    data object EmptyItemUIModel : ScoreboardOutcomeListItem

    data object EmptyViewUIModel : ScoreboardOutcomeListItem


    /**
     * The one-, two- and three-outcome variants differ only in how many outcomes a row holds.
     */
    data class Outcome1kfUIModel(
        val outcome: OutcomeUiModel
    ) : ScoreboardOutcomeListItem


    data class Outcome2kfUIModel(
        val outcome1: OutcomeUiModel,
        val outcome2: OutcomeUiModel
    ) : ScoreboardOutcomeListItem


    data class Outcome3kfUIModel(
        val outcome1: OutcomeUiModel,
        val outcome2: OutcomeUiModel,
        val outcome3: OutcomeUiModel
    ) : ScoreboardOutcomeListItem


    data class OutcomeGroupRow(
        val title: String
    ) : ScoreboardOutcomeListItem

    /**
     * Equality of this data class includes both lambdas, which compare by reference, so rebuilding
     * them yields an unequal item.
     */
    data class OutcomeGroupTitle(
        val onAddGroupToFavourite : () -> Unit,
        val onExpandCollapseGroup : () -> Unit,
        val group: LineScoreboardOutcomesGroup,
        val favouriteButtonState: FavouriteButtonState,
        val expandedButtonState: ExpandedButtonState
    ) : ScoreboardOutcomeListItem

}
