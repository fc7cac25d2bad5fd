/*
 * Declares the contract the full, info and dispatching outcome mappers implement: take one outcome
 * plus the cart state and callbacks, and return an OutcomeUiModel.
 */
package bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.outcomes

import bc.modules.features.api.line.scoreboard.model.outcomeGroup.data.block.outcomes.LineScoreboardOutcome
import bc.modules.features.bl.line.scoreboard.LineScoreboardStore
import bc.modules.features.presentation.line.scoreboard.ui.model.scoreboardListStates.OutcomeUiModel

import com.pelrora.line.impl.presentation.store.states.CoefficientStateChange
import com.pelrora.linever2.domain.cartStore.CartState

/**
 * на входе аутком из константного стейта и стейта карты, на выходе аутком для юайки
 */
interface OutcomeUIModelMapper<T : LineScoreboardOutcome> {
    /**
     * isOutcomeChanged takes the base outcome type, so one callback serves every implementation. A
     * null result means the coefficient has not changed.
     */
    fun map(
        outcome: T,
        cartState: CartState,
        isOutcomeChanged: (outcome: LineScoreboardOutcome) -> CoefficientStateChange?,
        onEvent: (LineScoreboardStore.Intent) -> Unit,
    ): OutcomeUiModel
}
