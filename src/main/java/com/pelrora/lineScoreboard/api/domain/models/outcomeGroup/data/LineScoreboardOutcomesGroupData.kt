/*
 * Models outcomes group data as one of two closed shapes, a list of outcome blocks or a list of
 * rows, so a `when` over it needs no else branch.
 */
package com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.data

import com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.data.block.LineScoreboardOutcomesGroupBlock
import com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.rows.LineScoreboardOutcomesGroupDataRow

sealed interface LineScoreboardOutcomesGroupData {

    data class Data(
        val outcomesBlocks: List<LineScoreboardOutcomesGroupBlock>,
    ) :
        LineScoreboardOutcomesGroupData

    /**
     * Carries rows in place of blocks; the type itself does not forbid an empty list.
     */
    data class Rows(
        val rows: List<LineScoreboardOutcomesGroupDataRow>,
    ) : LineScoreboardOutcomesGroupData
}
