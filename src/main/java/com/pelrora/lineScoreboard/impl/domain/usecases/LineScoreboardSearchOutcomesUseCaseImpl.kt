/*
 * Filters outcome groups with a case-insensitive substring search that walks down each group's
 * structure. A group is kept when its name matches. Failing that, it is kept when any row name, or
 * the left text of any outcome in its blocks, matches. Matching groups are returned whole and in
 * their original order, and their inner rows and blocks are not trimmed.
 */
package com.pelrora.lineScoreboard.impl.domain.usecases

import com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.LineScoreboardOutcomesGroup
import com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.data.LineScoreboardOutcomesGroupData
import com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.data.block.LineScoreboardOutcomesGroupBlock
import com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.rows.LineScoreboardOutcomesGroupDataRow

internal class LineScoreboardSearchOutcomesUseCaseImpl :
    LineScoreboardSearchOutcomesUseCase {
    override fun filterOutcomes(
        inputData: List<LineScoreboardOutcomesGroup>,
        searchText: String
    ): List<LineScoreboardOutcomesGroup> {
        // An empty text returns the input list itself. Whitespace is not empty, so " " still
        // filters, keeping only groups whose texts contain a space.
        return if (searchText.isEmpty()) inputData
        else inputData.filter { group -> filterGroup(group, searchText) }
    }

    private fun filterGroup(
        group: LineScoreboardOutcomesGroup,
        searchText: String
    ): Boolean {

        // The name check runs first and short-circuits the structural search, so "goal" keeps a
        // group named "Goals" without visiting its blocks. The when is used as an expression, so a
        // new data subtype needs a branch here.
        return group.outcomeGroupName.value.contains(searchText, true)
                || when (val data = group.outcomeGroupData) {
            is LineScoreboardOutcomesGroupData.Data -> {
                filterBlocks(data.outcomesBlocks, searchText)
            }

            is LineScoreboardOutcomesGroupData.Rows -> {
                filterRows(data.rows, searchText)
            }
        }
    }

    private fun filterRows(
        rows: List<LineScoreboardOutcomesGroupDataRow>,
        searchText: String
    ): Boolean {
        // An empty rows list gives false, which leaves the group name as the only thing that can
        // match.
        return rows.any { row -> filterRow(row, searchText) }
    }

    private fun filterRow(
        row: LineScoreboardOutcomesGroupDataRow,
        searchText: String
    ): Boolean {
        return row.name.value.contains(searchText, true)
                || filterBlocks(row.data.outcomesBlocks, searchText)
    }

    private fun filterBlocks(
        blocks: List<LineScoreboardOutcomesGroupBlock>,
        searchText: String
    ): Boolean {
        return blocks.any { block -> filterBlock(block, searchText) }
    }

    private fun filterBlock(
        block: LineScoreboardOutcomesGroupBlock,
        searchText: String
    ): Boolean {
        // Each block shape checks exactly its own outcomes (One checks one, Two checks two, Three
        // checks three) and stops at the first match.
        return when (block) {
            is LineScoreboardOutcomesGroupBlock.One -> {
                block.outcome.left
                    .contains(searchText, true)
            }

            is LineScoreboardOutcomesGroupBlock.Three -> {
                block.outcome1.left.contains(searchText, true)
                        || block.outcome2.left.contains(searchText, true)
                        || block.outcome3.left.contains(searchText, true)
            }

            is LineScoreboardOutcomesGroupBlock.Two -> {
                block.outcome1.left.contains(searchText, true)
                        || block.outcome2.left.contains(searchText, true)
            }
        }
    }
}
