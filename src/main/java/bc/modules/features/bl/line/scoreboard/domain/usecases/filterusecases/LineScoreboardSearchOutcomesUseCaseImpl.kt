/*
 * Matches groups by walking their nested structure: the group name first, then either the group's
 * blocks or its rows. For rows, each row's name is checked first, then that row's blocks. Every
 * test is a case-insensitive substring check, and each level stops at the first hit. Matching
 * groups are kept whole and in input order.
 */
package bc.modules.features.bl.line.scoreboard.domain.usecases.filterusecases

import bc.modules.features.api.line.scoreboard.model.outcomeGroup.LineScoreboardOutcomesGroup
import bc.modules.features.api.line.scoreboard.model.outcomeGroup.data.LineScoreboardOutcomesGroupData
import bc.modules.features.api.line.scoreboard.model.outcomeGroup.data.block.LineScoreboardOutcomesGroupBlock
import bc.modules.features.api.line.scoreboard.model.outcomeGroup.rows.LineScoreboardOutcomesGroupDataRow

import me.tatarka.inject.annotations.Inject

@Inject
class LineScoreboardSearchOutcomesUseCaseImpl : LineScoreboardSearchOutcomesUseCase {

    override fun filterOutcomes(
        inputData: List<LineScoreboardOutcomesGroup>,
        searchText: String
    ): List<LineScoreboardOutcomesGroup> {
        // An empty search text returns the same input list without a scan, but any other text
        // filters, including text made only of spaces. For example, "tot" keeps a group named
        // "Totals" even if none of its outcomes match.
        return if (searchText.isEmpty())
            inputData
        else
            inputData.filter { filterGroup(it, searchText) }
    }


    /**
     * The when has no else branch, so it must cover every data kind; adding a new kind stops this
     * from compiling until it is handled here.
     */
    private fun filterGroup(group: LineScoreboardOutcomesGroup, searchText: String): Boolean {
        return group.outcomeGroupName.value.contains(searchText, ignoreCase = true) ||
                when (val data = group.outcomeGroupData) {
                    is LineScoreboardOutcomesGroupData.Data -> filterBlocks(
                        data.outcomesBlocks,
                        searchText
                    )
                    is LineScoreboardOutcomesGroupData.Rows -> filterRows(data.rows, searchText)
                }
    }

    private fun filterRows(rows: List<LineScoreboardOutcomesGroupDataRow>, searchText: String): Boolean {
        return rows.any { filterRow(it, searchText) }
    }

    /**
     * A row matches on its own name or on any block in its data, so a hit on the row name alone
     * keeps the whole group.
     */
    private fun filterRow(row: LineScoreboardOutcomesGroupDataRow, searchText: String): Boolean {
        return row.name.value.contains(searchText, ignoreCase = true) || filterBlocks(
            row.data.outcomesBlocks,
            searchText
        )
    }


    private fun filterBlocks(block: List<LineScoreboardOutcomesGroupBlock>, searchText: String): Boolean {
        return block.any { filterBlock(it, searchText) }
    }

    /**
     * Only the left field of each outcome is searched. Blocks of one, two or three outcomes test
     * them in order and stop at the first match.
     */
    private fun filterBlock(block: LineScoreboardOutcomesGroupBlock, searchText: String): Boolean {
        return when (block) {
            is LineScoreboardOutcomesGroupBlock.One ->
                block.outcome.left.contains(searchText, ignoreCase = true)
            is LineScoreboardOutcomesGroupBlock.Two ->
                block.outcome1.left.contains(searchText, ignoreCase = true) ||
                        block.outcome2.left.contains(searchText, ignoreCase = true)
            is LineScoreboardOutcomesGroupBlock.Three ->
                block.outcome1.left.contains(searchText, ignoreCase = true) ||
                        block.outcome2.left.contains(searchText, ignoreCase = true) ||
                        block.outcome3.left.contains(searchText, ignoreCase = true)
        }
    }
}
