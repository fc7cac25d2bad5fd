/*
 * Models one clickable outcome either with a numeric kf, its display state and formatted text, or
 * as text only; both variants expose a name, an id and a click callback that receives that id.
 */
package bc.modules.features.presentation.line.scoreboard.ui.model.scoreboardListStates

import bc.modules.features.api.line.scoreboard.model.outcomeGroup.data.block.outcomes.LineScoreboardOutcomeId

sealed interface OutcomeUiModel {

    val name: String
    val outcomeId: LineScoreboardOutcomeId
    val onOutcomeClick: (LineScoreboardOutcomeId) -> Unit

    /**
     * displayKf is Lazy, so its string is built only on first access; data-class equality compares
     * that Lazy instance and the callback by reference, not by value.
     */
    data class OutcomeKfUiModel(
        override val outcomeId: LineScoreboardOutcomeId,
        val kf: Double,
        val uiState: OutcomeUiState,
        val displayKf: Lazy<String>,
        override val name: String,
        override val onOutcomeClick: (LineScoreboardOutcomeId) -> Unit
    ) : OutcomeUiModel

    data class OutcomeTextUiModel(
        override val outcomeId: LineScoreboardOutcomeId,
        override val name: String,
        override val onOutcomeClick: (LineScoreboardOutcomeId) -> Unit
    ) : OutcomeUiModel
}
