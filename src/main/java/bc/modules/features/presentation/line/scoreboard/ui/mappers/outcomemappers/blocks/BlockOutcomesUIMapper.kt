/*
 * Contract shared by the block mappers: map turns one outcomes group of type OUT into a flat list
 * of scoreboard items. It uses the cart state, a lookup that returns a coefficient change for an
 * outcome or null, and a sink for store intents.
 */
package bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.blocks

import bc.modules.features.api.line.scoreboard.model.outcomeGroup.data.LineScoreboardOutcomesGroupData
import bc.modules.features.api.line.scoreboard.model.outcomeGroup.data.block.outcomes.LineScoreboardOutcome
import bc.modules.features.bl.line.scoreboard.LineScoreboardStore
import bc.modules.features.presentation.line.scoreboard.ui.model.scoreboardListStates.ScoreboardOutcomeListItem
import com.pelrora.line.impl.presentation.store.states.CoefficientStateChange
import com.pelrora.linever2.domain.cartStore.CartState

interface BlockOutcomesUIMapper<OUT: LineScoreboardOutcomesGroupData> {
    fun map(
        cartState: CartState,
        outcome: OUT,
        isOutcomeChanged: (LineScoreboardOutcome) -> CoefficientStateChange?,
        onEvent: (LineScoreboardStore.Intent) -> Unit
    ): List<ScoreboardOutcomeListItem>
}
