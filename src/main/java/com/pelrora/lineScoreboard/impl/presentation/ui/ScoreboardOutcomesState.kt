/*
 * Closed set of states for the outcomes list: one variant carries the list items, and the other
 * three carry no data.
 */
package com.pelrora.lineScoreboard.impl.presentation.ui

import com.pelrora.lineScoreboard.impl.presentation.ui.scoreboardListStates.ScoreboardOutcomeListItem

sealed interface ScoreboardOutcomesState {
    data class OutcomesData(val outcomesItems: List<ScoreboardOutcomeListItem>) :
        ScoreboardOutcomesState
    data object NoOutcomes : ScoreboardOutcomesState
    data object NoFilteredOutcomes : ScoreboardOutcomesState
    data object NoFavouriteOutcomes : ScoreboardOutcomesState
}
