/*
 * Pairs a block id with a string value, so equal values under different blocks remain distinct
 * ids.
 */
package bc.modules.features.api.line.scoreboard.model.outcomeGroup.data.block.outcomes

import bc.modules.features.api.line.scoreboard.model.outcomeGroup.data.block.LineScoreboardOutcomesGroupBlockId

data class LineScoreboardOutcomeId(
    val blockId: LineScoreboardOutcomesGroupBlockId,
    val value: String,
)
