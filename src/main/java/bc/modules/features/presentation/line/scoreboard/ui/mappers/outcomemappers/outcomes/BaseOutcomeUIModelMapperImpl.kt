/*
 * Sends each scoreboard outcome to the mapper for its concrete kind. Full outcomes go to the full
 * mapper and info outcomes to the info mapper. The cart state and both callbacks are passed on
 * unchanged, and the class keeps no state of its own.
 */
package bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.outcomes

import bc.modules.features.api.line.scoreboard.model.outcomeGroup.data.block.outcomes.LineScoreboardOutcome
import bc.modules.features.bl.line.scoreboard.LineScoreboardStore
import bc.modules.features.presentation.line.scoreboard.ui.model.scoreboardListStates.OutcomeUiModel

import com.pelrora.line.impl.presentation.store.states.CoefficientStateChange
import com.pelrora.linever2.domain.cartStore.CartState

import javax.inject.Inject

internal class BaseOutcomeUIModelMapperImpl @Inject constructor(
    private val fullOutcomeUIModelMapperImpl: OutcomeUIModelMapper<LineScoreboardOutcome.Full>,
    private val infoOutcomeUIModelMapperImpl: OutcomeUIModelMapper<LineScoreboardOutcome.Info>
) : OutcomeUIModelMapper<LineScoreboardOutcome> {

    /**
     * The when has no else branch, so it builds only while Full and Info are the only subtypes the
     * compiler knows. A new outcome kind breaks the build until it gets a branch here.
     */
    override fun map(
        outcome: LineScoreboardOutcome,
        cartState: CartState,
        isOutcomeChanged: (outcome: LineScoreboardOutcome) -> CoefficientStateChange?,
        onEvent: (LineScoreboardStore.Intent) -> Unit
    ): OutcomeUiModel = when (outcome) {
        is LineScoreboardOutcome.Full -> fullOutcomeUIModelMapperImpl.map(outcome, cartState, isOutcomeChanged, onEvent)
        is LineScoreboardOutcome.Info -> infoOutcomeUIModelMapperImpl.map(outcome, cartState, isOutcomeChanged, onEvent)
    }

}
