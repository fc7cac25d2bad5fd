/*
 * Identifies a block by pairing a data id with a string, and equality needs both to match.
 */
package com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.data.block

import com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.data.LineScoreboardOutcomesGroupDataId

data class LineScoreboardOutcomesGroupBlockId(
    val dataId: LineScoreboardOutcomesGroupDataId,
    val value: String,
)
