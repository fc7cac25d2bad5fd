/*
 * Finds one outcome by its composite id inside scoreboard outcome groups. findOutcomeInGroup keeps
 * the groups whose template matches the id and gathers their blocks. It then passes the flattened
 * list to findOutcome, which picks a block by block id and then the matching outcome slot. Either
 * function returns null when no group, row, block or slot matches.
 */
package bc.modules.features.bl.line.scoreboard.domain

import bc.modules.features.api.line.scoreboard.model.outcomeGroup.LineScoreboardOutcomesGroup
import bc.modules.features.api.line.scoreboard.model.outcomeGroup.data.LineScoreboardOutcomesGroupData
import bc.modules.features.api.line.scoreboard.model.outcomeGroup.data.block.LineScoreboardOutcomesGroupBlock
import bc.modules.features.api.line.scoreboard.model.outcomeGroup.data.block.outcomes.LineScoreboardOutcome
import bc.modules.features.api.line.scoreboard.model.outcomeGroup.data.block.outcomes.LineScoreboardOutcomeId

internal fun List<LineScoreboardOutcomesGroup>.findOutcomeInGroup(
    outcomeId: LineScoreboardOutcomeId
): LineScoreboardOutcome? {
    // Several groups may share the template id, and their blocks are merged in group order before
    // the search.
    return filter {
        it.templateId == outcomeId.blockId.dataId.templateId
    }.map {
        // A Rows group gives only the blocks of the first row whose id equals the id's row id. It
        // gives nothing if there is no such row or that row's data is null. A Data group gives all
        // of its blocks.
        when (val groupData = it.outcomeGroupData) {

            is LineScoreboardOutcomesGroupData.Rows -> groupData.rows.firstOrNull { row ->
                row.id == outcomeId.blockId.dataId.rowId
            }?.data?.outcomesBlocks.orEmpty()

            is LineScoreboardOutcomesGroupData.Data -> groupData.outcomesBlocks
        }
    }.flatten().findOutcome(outcomeId)
}

internal fun List<LineScoreboardOutcomesGroupBlock>.findOutcome(
    outcomeId: LineScoreboardOutcomeId
): LineScoreboardOutcome? {
    // Only the first block with a matching blockId is checked. If none of its slots match, the
    // result is null even when a later block with the same blockId would have matched.
    return find { block ->
        block.blockId == outcomeId.blockId
    }?.let { outcomeGroup ->
        when (outcomeGroup) {
            is LineScoreboardOutcomesGroupBlock.One -> {
                if (outcomeGroup.outcome.outcomeId == outcomeId) {
                    outcomeGroup.outcome
                } else {
                    null
                }
            }
            is LineScoreboardOutcomesGroupBlock.Three -> {
                // Slots are tested in order, so if two slots carry equal ids the earlier one is
                // returned.
                when {
                    outcomeGroup.outcome1.outcomeId == outcomeId -> {
                        outcomeGroup.outcome1
                    }
                    outcomeGroup.outcome2.outcomeId == outcomeId -> {
                        outcomeGroup.outcome2
                    }
                    outcomeGroup.outcome3.outcomeId == outcomeId -> {
                        outcomeGroup.outcome3
                    }
                    else -> null
                }
            }
            is LineScoreboardOutcomesGroupBlock.Two -> {
                when {
                    outcomeGroup.outcome1.outcomeId == outcomeId -> {
                        outcomeGroup.outcome1
                    }
                    outcomeGroup.outcome2.outcomeId == outcomeId -> {
                        outcomeGroup.outcome2
                    }
                    else -> null
                }
            }
        }
    }
}
