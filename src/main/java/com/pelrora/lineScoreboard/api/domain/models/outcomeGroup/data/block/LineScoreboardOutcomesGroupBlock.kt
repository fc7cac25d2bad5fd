/*
 * Models a block of outcome group data as a sealed set of three data classes, each holding its
 * outcomes as separate named properties so the count is fixed by the type. The four shared
 * properties can be read without matching on the variant, while a when over the interface must
 * cover One, Two and Three.
 */
package com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.data.block

import com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.data.LineScoreboardOutcomesGroupDataId
import com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.data.block.outcomes.LineScoreboardOutcome

/**
 * Represents a block of outcomes of [LineScoreboardOutcomesGroupData], holding one, two or three outcomes.
 */
sealed interface LineScoreboardOutcomesGroupBlock {
    val blockId: LineScoreboardOutcomesGroupBlockId
    /**
     * A dataId is also held inside blockId, and the constructors do not compare the two.
     */
    val dataId: LineScoreboardOutcomesGroupDataId
    val order: LineScoreboardOutcomesGroupBlockOrder
    val templateIndex: LineScoreboardOutcomesGroupBlockTemplateIndex

    /**
     * Equality covers the outcome plus all four shared properties.
     */
    data class One(
        val outcome: LineScoreboardOutcome,
        override val dataId: LineScoreboardOutcomesGroupDataId,
        override val blockId: LineScoreboardOutcomesGroupBlockId,
        override val order: LineScoreboardOutcomesGroupBlockOrder,
        override val templateIndex: LineScoreboardOutcomesGroupBlockTemplateIndex,
    ) : LineScoreboardOutcomesGroupBlock

    /**
     * Outcomes are positional, so swapping outcome1 and outcome2 gives an unequal block.
     */
    data class Two(
        val outcome1: LineScoreboardOutcome,
        val outcome2: LineScoreboardOutcome,
        override val dataId: LineScoreboardOutcomesGroupDataId,
        override val blockId: LineScoreboardOutcomesGroupBlockId,
        override val order: LineScoreboardOutcomesGroupBlockOrder,
        override val templateIndex: LineScoreboardOutcomesGroupBlockTemplateIndex,
    ) : LineScoreboardOutcomesGroupBlock

    data class Three(
        val outcome1: LineScoreboardOutcome,
        val outcome2: LineScoreboardOutcome,
        val outcome3: LineScoreboardOutcome,
        override val dataId: LineScoreboardOutcomesGroupDataId,
        override val blockId: LineScoreboardOutcomesGroupBlockId,
        override val order: LineScoreboardOutcomesGroupBlockOrder,
        override val templateIndex: LineScoreboardOutcomesGroupBlockTemplateIndex,
    ) : LineScoreboardOutcomesGroupBlock
}
