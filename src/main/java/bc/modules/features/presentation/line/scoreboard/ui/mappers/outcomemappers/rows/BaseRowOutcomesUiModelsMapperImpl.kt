/*
 * Dispatches a block of outcomes by its subtype (One, Two or Three) to one of three injected
 * mappers and returns that mapper's list row. The cart state, the change lookup and the event sink
 * pass through untouched, so every coefficient cell is built the same way whatever the block's
 * arity.
 */
package bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.rows

import bc.modules.features.api.line.scoreboard.model.outcomeGroup.data.block.LineScoreboardOutcomesGroupBlock
import bc.modules.features.api.line.scoreboard.model.outcomeGroup.data.block.outcomes.LineScoreboardOutcome
import bc.modules.features.bl.line.scoreboard.LineScoreboardStore
import bc.modules.features.presentation.line.scoreboard.ui.model.scoreboardListStates.ScoreboardOutcomeListItem
import com.pelrora.line.impl.presentation.store.states.CoefficientStateChange
import com.pelrora.linever2.domain.cartStore.CartState
import javax.inject.Inject

/**
 * Hands each block to the mapper of its arity.
 */
class BaseRowOutcomesUiModelsMapperImpl @Inject constructor(
    private val singleOutcomeMapper: RowOutcomesUiModelsMapper<LineScoreboardOutcomesGroupBlock.One>,
    private val doubleOutcomeMapper: RowOutcomesUiModelsMapper<LineScoreboardOutcomesGroupBlock.Two>,
    private val tripleOutcomeMapper: RowOutcomesUiModelsMapper<LineScoreboardOutcomesGroupBlock.Three>
) : RowOutcomesUiModelsMapper<LineScoreboardOutcomesGroupBlock> {
    /**
     * This when has no else, so it compiles only while it covers every block subtype; adding a
     * block arity makes it fail to compile until a branch and a matching mapper are added.
     */
    override fun map(
        cartState: CartState,
        outcome: LineScoreboardOutcomesGroupBlock,
        isOutcomeChanged: (LineScoreboardOutcome) -> CoefficientStateChange?,
        onEvent: (LineScoreboardStore.Intent) -> Unit
    ): ScoreboardOutcomeListItem = when (outcome) {
        is LineScoreboardOutcomesGroupBlock.One -> singleOutcomeMapper.map(cartState, outcome, isOutcomeChanged, onEvent)
        is LineScoreboardOutcomesGroupBlock.Two -> doubleOutcomeMapper.map(cartState, outcome, isOutcomeChanged, onEvent)
        is LineScoreboardOutcomesGroupBlock.Three -> tripleOutcomeMapper.map(cartState, outcome, isOutcomeChanged, onEvent)
    }
}
