/*
 * Maps an info outcome to a text-only UI model that holds just its id and name.
 */
package bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.outcomes

import bc.modules.features.api.line.scoreboard.model.outcomeGroup.data.block.outcomes.LineScoreboardOutcome
import bc.modules.features.bl.line.scoreboard.LineScoreboardStore
import bc.modules.features.presentation.line.scoreboard.ui.model.scoreboardListStates.OutcomeUiModel

import com.pelrora.line.impl.presentation.store.states.CoefficientStateChange
import com.pelrora.linever2.domain.cartStore.CartState

import javax.inject.Inject

internal class InfoOutcomeUIModelMapperImpl @Inject constructor() :
    OutcomeUIModelMapper<LineScoreboardOutcome.Info> {

    /**
     * The cart state, change callback and onEvent are accepted only to fit the interface and are
     * never read. The click handler is empty, so tapping an info outcome sends no intent.
     */
    override fun map(
        outcome: LineScoreboardOutcome.Info,
        cartState: CartState,
        isOutcomeChanged: (outcome: LineScoreboardOutcome) -> CoefficientStateChange?,
        onEvent: (LineScoreboardStore.Intent) -> Unit
    ): OutcomeUiModel.OutcomeTextUiModel =
        OutcomeUiModel.OutcomeTextUiModel(
            outcomeId = outcome.outcomeId,
            name = outcome.left,
            onOutcomeClick = { }
        )

}
