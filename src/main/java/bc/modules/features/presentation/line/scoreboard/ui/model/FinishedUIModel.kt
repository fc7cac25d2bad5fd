/*
 * Model of the finished-event screen; scoreboardState only reads state, so both names always give
 * the same value.
 */
package bc.modules.features.presentation.line.scoreboard.ui.model

import bc.modules.features.presentation.line.scoreboard.ui.model.scoreboardStates.ScoreboardState

/**
 * A finished event; the scoreboard is null when the event was never loaded.
 */
data class FinishedUIModel(
    val state: ScoreboardState?,
) {
    val scoreboardState: ScoreboardState? get() = state
}
