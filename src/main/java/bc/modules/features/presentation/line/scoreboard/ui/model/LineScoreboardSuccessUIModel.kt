/*
 * Model of the loaded screen. scoreboardState, filters and scoreboardOutcomesState only read
 * state, filtersItems and outcomeItems, so each pair always holds one value, while dependsFilters
 * has no second name.
 */
package bc.modules.features.presentation.line.scoreboard.ui.model

import bc.modules.features.presentation.line.scoreboard.ui.model.scoreboardFilterStates.ScoreboardOutcomeFilterListItem
import bc.modules.features.presentation.line.scoreboard.ui.model.scoreboardStates.ScoreboardState

/**
 * The loaded scoreboard screen: the scoreboard, the main and dependent filters and the outcomes.
 */
data class LineScoreboardSuccessUIModel(
    val state: ScoreboardState,
    val filtersItems: List<ScoreboardOutcomeFilterListItem>,
    val dependsFilters: List<ScoreboardOutcomeFilterListItem>,
    val outcomeItems: ScoreboardOutcomesState,
) {
    val scoreboardState: ScoreboardState get() = state
    val filters: List<ScoreboardOutcomeFilterListItem> get() = filtersItems
    val scoreboardOutcomesState: ScoreboardOutcomesState get() = outcomeItems
}
