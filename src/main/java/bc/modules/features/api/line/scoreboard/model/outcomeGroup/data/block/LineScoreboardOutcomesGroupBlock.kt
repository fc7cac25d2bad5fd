/*
 * Models a block of one, two or three scoreboard outcomes as a sealed interface, so the outcome
 * count is fixed by the variant type rather than by a list. Each variant also carries the shared
 * identity, order and template-index fields, and, being data classes, they compare by value.
 */
package bc.modules.features.api.line.scoreboard.model.outcomeGroup.data.block

import bc.modules.features.api.line.scoreboard.model.outcomeGroup.data.LineScoreboardOutcomesGroupDataId
import bc.modules.features.api.line.scoreboard.model.outcomeGroup.data.block.outcomes.LineScoreboardOutcome

/**
 * Being sealed, an exhaustive when over a block must handle exactly One, Two and Three.
 */
sealed interface LineScoreboardOutcomesGroupBlock {
    val blockId: LineScoreboardOutcomesGroupBlockId
    val dataId: LineScoreboardOutcomesGroupDataId
    /**
     * A wrapped Long, so a block's position cannot be mixed up with other numeric fields.
     */
    val order: LineScoreboardOutcomesGroupBlockOrder
    val templateIndex: LineScoreboardOutcomesGroupBlockTemplateIndex

    data class One(
        val outcome: LineScoreboardOutcome,
        override val dataId: LineScoreboardOutcomesGroupDataId,
        override val blockId: LineScoreboardOutcomesGroupBlockId,
        override val order: LineScoreboardOutcomesGroupBlockOrder,
        override val templateIndex: LineScoreboardOutcomesGroupBlockTemplateIndex,
    ) : LineScoreboardOutcomesGroupBlock

    /**
     * Outcomes are positional: swapping outcome1 and outcome2 gives a block that is not equal to
     * the original.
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
