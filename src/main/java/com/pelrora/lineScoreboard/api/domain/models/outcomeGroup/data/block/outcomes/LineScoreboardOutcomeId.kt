/*
 * Identifies an outcome by block id plus string value; equality compares both fields.
 */
package com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.data.block.outcomes

import com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.data.block.LineScoreboardOutcomesGroupBlockId

data class LineScoreboardOutcomeId(
    val blockId: LineScoreboardOutcomesGroupBlockId,
    val value: String,
)
