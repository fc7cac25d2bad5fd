/*
 * Holds outcome-group content in exactly one of two shapes, a list of blocks or a list of rows,
 * chosen by subtype.
 */
package bc.modules.features.api.line.scoreboard.model.outcomeGroup.data

import bc.modules.features.api.line.scoreboard.model.outcomeGroup.data.block.LineScoreboardOutcomesGroupBlock
import bc.modules.features.api.line.scoreboard.model.outcomeGroup.rows.LineScoreboardOutcomesGroupDataRow

/**
 * Sealed, so a `when` over it is exhaustive with just Data and Rows.
 */
sealed interface LineScoreboardOutcomesGroupData {

    data class Data(val outcomesBlocks: List<LineScoreboardOutcomesGroupBlock>) : LineScoreboardOutcomesGroupData
    data class Rows(val rows: List<LineScoreboardOutcomesGroupDataRow>) : LineScoreboardOutcomesGroupData
}
