/*
 * Holds one row of an outcomes group: its typed id, name and order, plus the group's Data payload.
 */
package bc.modules.features.api.line.scoreboard.model.outcomeGroup.rows

import bc.modules.features.api.line.scoreboard.model.outcomeGroup.data.LineScoreboardOutcomesGroupData

data class LineScoreboardOutcomesGroupDataRow(
    val id: LineScoreboardOutcomesGroupDataRowId,
    val name: LineScoreboardOutcomesGroupDataRowName,
    val order: LineScoreboardOutcomesGroupDataRowOrder,
    val data: LineScoreboardOutcomesGroupData.Data,
)
