/*
 * Each subtype carries one change to an outcome item: a new Kf string, a new name, or a new
 * OutcomeUiState. It travels as a typed adapter payload.
 */
package bc.modules.features.presentation.line.scoreboard.ui.adapters

import bc.modules.features.presentation.line.scoreboard.ui.model.scoreboardListStates.OutcomeUiState

sealed interface LineScoreboardOutcomePayload {
    data class KfChange(val newKf: String) : LineScoreboardOutcomePayload
    data class NameChange(val newName: String) : LineScoreboardOutcomePayload
    data class OutcomeStateChange(val newState: OutcomeUiState) : LineScoreboardOutcomePayload
}
