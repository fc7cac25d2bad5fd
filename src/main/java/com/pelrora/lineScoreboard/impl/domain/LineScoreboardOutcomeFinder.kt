/*
 * Looks up a single outcome in scoreboard outcome groups by its LineScoreboardOutcomeId, whose
 * blockId also carries the template and row the outcome belongs to. findOutcomeInGroup narrows the
 * groups down to candidate blocks, and findOutcome then checks the outcomes of one block,
 * returning null when nothing matches.
 */
package com.pelrora.lineScoreboard.impl.domain

import com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.LineScoreboardOutcomesGroup
import com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.data.LineScoreboardOutcomesGroupData
import com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.data.block.LineScoreboardOutcomesGroupBlock
import com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.data.block.outcomes.LineScoreboardOutcome
import com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.data.block.outcomes.LineScoreboardOutcomeId

fun List<LineScoreboardOutcomesGroup>.findOutcomeInGroup(
    outcomeId: LineScoreboardOutcomeId,
): LineScoreboardOutcome? {
    val groupBlocks = this
        .filter { it.templateId == outcomeId.blockId.dataId.templateId }
        .map { group ->
            when (val groupData = group.outcomeGroupData){
                is LineScoreboardOutcomesGroupData.Data -> {
                    groupData.outcomesBlocks
                }
                is LineScoreboardOutcomesGroupData.Rows -> {
                    // A Rows group contributes only the blocks of the row whose id equals the
                    // outcome's rowId. An unknown row yields no blocks.
                    groupData.rows
                        .find { it.id == outcomeId.blockId.dataId.rowId }?.data?.outcomesBlocks
                        ?: emptyList()
                }
            }
        }.flatten()

    return groupBlocks.findOutcome(outcomeId)
}


fun List<LineScoreboardOutcomesGroupBlock>.findOutcome(
    outcomeId: LineScoreboardOutcomeId,
): LineScoreboardOutcome? {

    // Only the first block with an equal blockId is examined, so a match further down the list is
    // never seen.
    val block = this.find { it.blockId == outcomeId.blockId }
    // A missing block, or a block type other than One, Two or Three, falls to else and gives null.
    return when (block) {
        is LineScoreboardOutcomesGroupBlock.One -> {
            if (block.outcome.outcomeId == outcomeId) {
                block.outcome
            } else null
        }

        is LineScoreboardOutcomesGroupBlock.Three -> {
            // Each branch compares outcomeId by equality, and the first equal outcome wins.
            when (outcomeId) {
                block.outcome1.outcomeId -> block.outcome1
                block.outcome2.outcomeId -> block.outcome2
                block.outcome3.outcomeId -> block.outcome3

                else -> null
            }
        }

        is LineScoreboardOutcomesGroupBlock.Two -> {
            when (outcomeId) {
                block.outcome1.outcomeId -> block.outcome1
                block.outcome2.outcomeId -> block.outcome2

                else -> null
            }
        }
        else -> null
    }
}
