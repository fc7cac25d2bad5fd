/*
 * Score display state: one main score pair, main plus extra pairs, or nothing.
 */
package com.pelrora.live.api.ui.score

sealed interface LiveScoreUiModel {

    data class MainScore(
        val firstMainTeamScore: String,
        val secondMainTeamScore: String,
    ) : LiveScoreUiModel

    /**
     * Scores are held as strings, so this model does no numeric checks.
     */
    data class FullScore(
        val firstMainTeamScore: String,
        val secondMainTeamScore: String,
        val firstExtTeamScore: String,
        val secondExtTeamScore: String,
    ) : LiveScoreUiModel

    data object Empty : LiveScoreUiModel
}
