/*
 * Contract for turning one outcome block into one list row, with one implementation per block
 * arity. Callers supply the cart state, a lookup that returns how an outcome's coefficient changed
 * or null, and the sink for the store intents that the row's cells send.
 */
package bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.rows

import bc.modules.features.api.line.scoreboard.model.outcomeGroup.data.block.LineScoreboardOutcomesGroupBlock
import bc.modules.features.api.line.scoreboard.model.outcomeGroup.data.block.outcomes.LineScoreboardOutcome
import bc.modules.features.bl.line.scoreboard.LineScoreboardStore
import bc.modules.features.presentation.line.scoreboard.ui.model.scoreboardListStates.ScoreboardOutcomeListItem
import com.pelrora.line.impl.presentation.store.states.CoefficientStateChange
import com.pelrora.linever2.domain.cartStore.CartState

/**
 * Maps one block of outcomes to one list row of as many coefficients as the block holds.
 */
interface RowOutcomesUiModelsMapper<T : LineScoreboardOutcomesGroupBlock> {
    fun map(
        cartState: CartState,
        outcome: T,
        isOutcomeChanged: (LineScoreboardOutcome) -> CoefficientStateChange?,
        onEvent: (LineScoreboardStore.Intent) -> Unit
    ): ScoreboardOutcomeListItem
}
