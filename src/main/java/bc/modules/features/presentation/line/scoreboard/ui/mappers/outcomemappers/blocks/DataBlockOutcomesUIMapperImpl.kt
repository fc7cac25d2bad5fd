/*
 * Maps a Data outcomes group by passing each of its blocks to the row mapper with the same cart
 * state and callbacks.
 */
package bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.blocks

import bc.modules.features.api.line.scoreboard.model.outcomeGroup.data.LineScoreboardOutcomesGroupData
import bc.modules.features.api.line.scoreboard.model.outcomeGroup.data.block.LineScoreboardOutcomesGroupBlock
import bc.modules.features.api.line.scoreboard.model.outcomeGroup.data.block.outcomes.LineScoreboardOutcome
import bc.modules.features.bl.line.scoreboard.LineScoreboardStore
import bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.rows.RowOutcomesUiModelsMapper
import bc.modules.features.presentation.line.scoreboard.ui.model.scoreboardListStates.ScoreboardOutcomeListItem
import com.pelrora.line.impl.presentation.store.states.CoefficientStateChange
import com.pelrora.linever2.domain.cartStore.CartState
import javax.inject.Inject

class DataBlockOutcomesUIMapperImpl @Inject constructor(
    private val rowsMapper: RowOutcomesUiModelsMapper<LineScoreboardOutcomesGroupBlock>
) : BlockOutcomesUIMapper<LineScoreboardOutcomesGroupData.Data> {
    override fun map(
        cartState: CartState,
        outcome: LineScoreboardOutcomesGroupData.Data,
        isOutcomeChanged: (LineScoreboardOutcome) -> CoefficientStateChange?,
        onEvent: (LineScoreboardStore.Intent) -> Unit
    ): List<ScoreboardOutcomeListItem> {
        // Each block becomes exactly one list item, in block order, so the result has as many
        // items as outcomesBlocks and is empty when there are no blocks. Unlike the Rows variant,
        // no header items are added. Every block shares the same callbacks, so intents from any
        // block reach the single onEvent sink.
        return outcome.outcomesBlocks.map {
            rowsMapper.map(
                cartState = cartState,
                outcome = it,
                isOutcomeChanged = isOutcomeChanged,
                onEvent = onEvent
            )
        }
    }
}
