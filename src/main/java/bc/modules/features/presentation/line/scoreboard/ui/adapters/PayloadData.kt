/*
 * Pairs a PayloadType with the outcome payloads that belong to it.
 */
package bc.modules.features.presentation.line.scoreboard.ui.adapters

data class PayloadData(
    val payloadType: PayloadType,
    val payloads: List<LineScoreboardOutcomePayload>,
)
