/*
 * Maps a Rows outcomes group into one flat list in which each row adds a title header followed by
 * its blocks. The row mapper converts each block into one item.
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

class RowsBlockOutcomesUIMapperImpl @Inject constructor(
    private val rowsMapper: RowOutcomesUiModelsMapper<LineScoreboardOutcomesGroupBlock>
) : BlockOutcomesUIMapper<LineScoreboardOutcomesGroupData.Rows> {
    override fun map(
        cartState: CartState,
        outcome: LineScoreboardOutcomesGroupData.Rows,
        isOutcomeChanged: (LineScoreboardOutcome) -> CoefficientStateChange?,
        onEvent: (LineScoreboardStore.Intent) -> Unit
    ): List<ScoreboardOutcomeListItem> {
        return buildList {
            // Rows are walked in order, and each row always adds its OutcomeGroupRow header, even
            // when its data holds no blocks. For example, two rows holding three blocks and one
            // block give six items: a header, three blocks, a header, one block. An empty rows
            // list gives an empty result.
            outcome.rows.forEach { rowsBlock ->
                add(
                    ScoreboardOutcomeListItem.OutcomeGroupRow(title = rowsBlock.name.value)
                )
                addAll(rowsBlock.data.outcomesBlocks.map {
                    rowsMapper.map(
                        cartState = cartState,
                        outcome = it,
                        isOutcomeChanged = isOutcomeChanged,
                        onEvent = onEvent
                    )
                })
            }
        }
    }
}
