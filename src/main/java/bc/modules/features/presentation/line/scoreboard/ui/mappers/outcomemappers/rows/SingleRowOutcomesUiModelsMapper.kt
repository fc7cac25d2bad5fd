/*
 * Turns a block holding one outcome into a one-coefficient list row built by the shared outcome
 * mapper.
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

class SingleRowOutcomesUiModelsMapper @Inject constructor(
    private val baseOutcomeUIModelMapper: OutcomeUIModelMapper<LineScoreboardOutcome>
) : RowOutcomesUiModelsMapper<LineScoreboardOutcomesGroupBlock.One> {
    /**
     * The cart state, change lookup and event sink pass through unchanged, so a single cell is
     * mapped by the same rule as the cells of two- and three-outcome rows. The mapper receives the
     * lookup itself, not its result, so it decides when to ask about a coefficient change.
     */
    override fun map(
        cartState: CartState,
        outcome: LineScoreboardOutcomesGroupBlock.One,
        isOutcomeChanged: (LineScoreboardOutcome) -> CoefficientStateChange?,
        onEvent: (LineScoreboardStore.Intent) -> Unit
    ): ScoreboardOutcomeListItem = ScoreboardOutcomeListItem.Outcome1kfUIModel(
        baseOutcomeUIModelMapper.map(outcome.outcome, cartState, isOutcomeChanged, onEvent)
    )
}
