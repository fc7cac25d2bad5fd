/*
 * Domain model types for one row of an outcomes group: its id, name, order and the group data it
 * carries.
 */
package com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.rows

import com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.data.LineScoreboardOutcomesGroupData

data class LineScoreboardOutcomesGroupDataRow(
    val id: LineScoreboardOutcomesGroupDataRowId,
    val name: LineScoreboardOutcomesGroupDataRowName,
    val order: LineScoreboardOutcomesGroupDataRowOrder,
    val data: LineScoreboardOutcomesGroupData.Data,
)
