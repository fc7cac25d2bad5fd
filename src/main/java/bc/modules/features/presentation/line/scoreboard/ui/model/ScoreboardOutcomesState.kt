/*
 * Models what the scoreboard outcomes area shows: a list of outcome items or one of three distinct
 * empty cases.
 */
package bc.modules.features.presentation.line.scoreboard.ui.model

import bc.modules.features.presentation.line.scoreboard.ui.model.scoreboardListStates.ScoreboardOutcomeListItem

sealed interface ScoreboardOutcomesState {
    /**
     * Only this state carries items; the other three carry no data.
     */
    data class OutcomesData(val outcomesItems: List<ScoreboardOutcomeListItem>) : ScoreboardOutcomesState
    data object NoFilteredOutcomes : ScoreboardOutcomesState
    data object NoFavouriteOutcomes : ScoreboardOutcomesState
    data object NoOutcomes : ScoreboardOutcomesState
}
