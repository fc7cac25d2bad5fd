/*
 * Turns a block of two outcomes into a two-coefficient list row. Each outcome goes through the
 * shared outcome mapper with the same cart state, change lookup and event sink, so both cells
 * follow one rule.
 */
package bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.rows

import bc.modules.features.api.line.scoreboard.model.outcomeGroup.data.block.LineScoreboardOutcomesGroupBlock
import bc.modules.features.api.line.scoreboard.model.outcomeGroup.data.block.outcomes.LineScoreboardOutcome
import bc.modules.features.bl.line.scoreboard.LineScoreboardStore
import bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.outcomes.OutcomeUIModelMapper
import bc.modules.features.presentation.line.scoreboard.ui.model.scoreboardListStates.ScoreboardOutcomeListItem
import com.pelrora.line.impl.presentation.store.states.CoefficientStateChange
import com.pelrora.linever2.domain.cartStore.CartState
import javax.inject.Inject

class DoubleRowOutcomesUIModelsMapper @Inject constructor(
    private val baseOutcomeUIModelMapper: OutcomeUIModelMapper<LineScoreboardOutcome>
) : RowOutcomesUiModelsMapper<LineScoreboardOutcomesGroupBlock.Two> {
    /**
     * The row's arguments keep the block's order, outcome1 first and outcome2 second. Each outcome
     * is mapped on its own, and neither call sees the other outcome.
     */
    override fun map(
        cartState: CartState,
        outcome: LineScoreboardOutcomesGroupBlock.Two,
        isOutcomeChanged: (LineScoreboardOutcome) -> CoefficientStateChange?,
        onEvent: (LineScoreboardStore.Intent) -> Unit
    ): ScoreboardOutcomeListItem = ScoreboardOutcomeListItem.Outcome2kfUIModel(
        baseOutcomeUIModelMapper.map(outcome.outcome1, cartState, isOutcomeChanged, onEvent),
        baseOutcomeUIModelMapper.map(outcome.outcome2, cartState, isOutcomeChanged, onEvent)
    )
}
