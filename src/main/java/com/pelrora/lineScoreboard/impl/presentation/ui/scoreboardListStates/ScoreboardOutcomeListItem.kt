/*
 * Item types for a flat outcome list: group headers with favourite and expand states, plain title
 * rows, rows of one to three outcome cells, and an empty-view item.
 */
package com.pelrora.lineScoreboard.impl.presentation.ui.scoreboardListStates

import com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.LineScoreboardOutcomesGroup
import com.pelrora.lineScoreboard.impl.presentation.ui.scoreboardStates.FavouriteButtonState

sealed interface ScoreboardOutcomeListItem {
    data class OutcomeGroupTitle(
        val group: LineScoreboardOutcomesGroup,
        val favouriteButtonState: FavouriteButtonState,
        val expandedButtonState: ExpandedButtonState,
    ) : ScoreboardOutcomeListItem

    data class OutcomeGroupRow(
        val title: String,
    ) : ScoreboardOutcomeListItem

    /**
     * The cells are typed as OutcomeUiModel, so one row may mix kf cells and text cells.
     */
    data class Outcome3kfUIModel(
        val outcome1: OutcomeUiModel,
        val outcome2: OutcomeUiModel,
        val outcome3: OutcomeUiModel,
    ) : ScoreboardOutcomeListItem

    data class Outcome2kfUIModel(
        val outcome1: OutcomeUiModel,
        val outcome2: OutcomeUiModel,
    ) : ScoreboardOutcomeListItem

    data class Outcome1kfUIModel(
        val outcome: OutcomeUiModel,
    ) : ScoreboardOutcomeListItem

    /**
     * As a data object it is a singleton whose generated toString prints its name.
     */
    data object EmptyViewUIModel : ScoreboardOutcomeListItem
}
