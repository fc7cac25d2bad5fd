/*
 * Kinds of partial change for one outcome: a new kf text, a new name or a new OutcomeUiState, each
 * carrying only the new value.
 */
package com.norlenor.android.norlenor.ui.line.fullEvent.mvi.delegates.list.ext

import com.pelrora.lineScoreboard.impl.presentation.ui.scoreboardListStates.OutcomeUiState

internal sealed interface LineScoreboardOutcomePayload {
    data class KfChange(val newKf: String) : LineScoreboardOutcomePayload
    data class NameChange(val newName: String) : LineScoreboardOutcomePayload
    data class OutcomeStateChange(val newState: OutcomeUiState): LineScoreboardOutcomePayload
}
