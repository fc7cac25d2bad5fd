/*
 * Routes an outcomes group to the mapper for its variant: Data groups go to the injected data
 * block mapper and Rows groups to the rows block mapper. The cart state and both callbacks are
 * forwarded unchanged. It adds no items of its own, so its output is exactly the list returned by
 * the chosen mapper.
 */
package bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.blocks

import bc.modules.features.api.line.scoreboard.model.outcomeGroup.data.LineScoreboardOutcomesGroupData
import bc.modules.features.api.line.scoreboard.model.outcomeGroup.data.block.outcomes.LineScoreboardOutcome
import bc.modules.features.bl.line.scoreboard.LineScoreboardStore
import bc.modules.features.presentation.line.scoreboard.ui.model.scoreboardListStates.ScoreboardOutcomeListItem
import com.pelrora.line.impl.presentation.store.states.CoefficientStateChange
import com.pelrora.linever2.domain.cartStore.CartState
import javax.inject.Inject

class BaseBlockOutcomesUIMapperImpl @Inject constructor(
    private val dataBlockMapper: BlockOutcomesUIMapper<LineScoreboardOutcomesGroupData.Data>,
    private val rowsBlockMapper: BlockOutcomesUIMapper<LineScoreboardOutcomesGroupData.Rows>
) : BlockOutcomesUIMapper<LineScoreboardOutcomesGroupData> {
    override fun map(
        cartState: CartState,
        outcome: LineScoreboardOutcomesGroupData,
        isOutcomeChanged: (LineScoreboardOutcome) -> CoefficientStateChange?,
        onEvent: (LineScoreboardStore.Intent) -> Unit
    ): List<ScoreboardOutcomeListItem> {
        // The when is an expression with no else branch, so the compiler requires these two
        // branches to cover every subtype. A new group variant needs its own branch here and its
        // own injected mapper.
        return when (outcome) {
            is LineScoreboardOutcomesGroupData.Data -> {
                dataBlockMapper.map(
                    cartState,
                    outcome,
                    isOutcomeChanged,
                    onEvent
                )
            }
            is LineScoreboardOutcomesGroupData.Rows -> {
                rowsBlockMapper.map(
                    cartState,
                    outcome,
                    isOutcomeChanged,
                    onEvent
                )
            }
        }
    }
}
