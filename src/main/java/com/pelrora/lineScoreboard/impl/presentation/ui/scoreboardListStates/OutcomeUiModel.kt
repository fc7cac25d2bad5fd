/*
 * Models for outcome cells that all share an id and a name; one variant holds a numeric kf, a
 * UiState and a lazily built display string, and the other holds only text.
 */
package com.pelrora.lineScoreboard.impl.presentation.ui.scoreboardListStates

import com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.data.block.outcomes.LineScoreboardOutcomeId

sealed interface OutcomeUiModel {
    val outcomeId: LineScoreboardOutcomeId
    val name: String

    data class OutcomeKfUiModel(
        override val outcomeId: LineScoreboardOutcomeId,
        val kf: Double,
        val uiState: OutcomeUiState,
        val displayKf: Lazy<String>,
        override val name: String,
    ) : OutcomeUiModel

    data class OutcomeTextUiModel(
        override val outcomeId: LineScoreboardOutcomeId,
        override val name: String,
    ) : OutcomeUiModel
}
