/*
 * A string scoped to a data id, so equal strings under different data ids stay distinct.
 */
package bc.modules.features.api.line.scoreboard.model.outcomeGroup.data.block

import bc.modules.features.api.line.scoreboard.model.outcomeGroup.data.LineScoreboardOutcomesGroupDataId

data class LineScoreboardOutcomesGroupBlockId(
    val dataId: LineScoreboardOutcomesGroupDataId,
    val value: String,
)
