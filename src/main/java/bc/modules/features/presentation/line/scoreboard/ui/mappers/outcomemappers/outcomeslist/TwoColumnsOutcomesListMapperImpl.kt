/*
 * Builds the tablet layout of the outcome list as two columns flattened into one list. Groups are
 * dealt out alternately, even indices to the first column and odd to the second, each adding its
 * title and, when expanded, its block items. The columns are then interleaved item by item, with
 * the shorter one padded by EmptyItemUIModel. A trailing EmptyViewUIModel closes any non-empty
 * result.
 */
package bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.outcomeslist

import bc.modules.features.api.line.scoreboard.model.LineScoreboardFilterDomain
import bc.modules.features.api.line.scoreboard.model.outcomeGroup.LineScoreboardOutcomesGroup
import bc.modules.features.api.line.scoreboard.model.outcomeGroup.data.LineScoreboardOutcomesGroupData
import bc.modules.features.api.line.scoreboard.model.outcomeGroup.data.block.outcomes.LineScoreboardOutcome
import bc.modules.features.bl.line.scoreboard.LineScoreboardStore
import bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.blocks.BlockOutcomesUIMapper
import bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.title.OutcomesGroupTitleMapper
import bc.modules.features.presentation.line.scoreboard.ui.model.ScoreboardOutcomesState
import bc.modules.features.presentation.line.scoreboard.ui.model.scoreboardListStates.ScoreboardOutcomeListItem

import com.pelrora.favorites.impl.FavoritesStore
import com.pelrora.line.impl.presentation.store.states.CoefficientStateChange
import com.pelrora.linever2.domain.cartStore.CartState

import javax.inject.Inject

import kotlin.collections.ArrayDeque
import kotlin.math.max

class TwoColumnsOutcomesListMapperImpl @Inject constructor(
    private val titleUIMapper: OutcomesGroupTitleMapper,
    private val blockUIMapper: BlockOutcomesUIMapper<LineScoreboardOutcomesGroupData>,
    private val outcomesListMapperUtils: OutcomesListMapperUtils
) : LineScoreboardOutcomesListMapper {

    override fun map(
        state: LineScoreboardStore.State.Success,
        cartState: CartState,
        favouriteState: FavoritesStore.State,
        isOutcomeChanged: (LineScoreboardOutcome) -> CoefficientStateChange?,
        onEvent: (LineScoreboardStore.Intent) -> Unit,
        outcomeGroups: List<LineScoreboardOutcomesGroup>
    ): ScoreboardOutcomesState.OutcomesData {
        val sportId = state.scoreboard.mainEvent.eventId.championshipId.sportId.value
        val firstColumnItems = ArrayDeque<ScoreboardOutcomeListItem>()
        val secondColumnItems = ArrayDeque<ScoreboardOutcomeListItem>()

        outcomeGroups.forEachIndexed { index, group ->
            val isOpen = when (state.selectedFiltersDomain.checkedFilterId) {
                // The open state follows the same rule as the one-column mapper: the All filter
                // means collapsed unless in openOutcomesGroups, and any other filter means
                // expanded unless in closedOutcomesGroups.
                LineScoreboardFilterDomain.AllFilter.id.value.toInt() -> {
                    outcomesListMapperUtils.isGroupInSet(group, state.openOutcomesGroups)
                }

                else -> {
                    !outcomesListMapperUtils.isGroupInSet(group, state.closedOutcomesGroups)
                }
            }
            val title = titleUIMapper.map(
                group = group,
                isOpen = isOpen,
                isInFavourite = favouriteState.isOutcomeGroupInFavourite(
                    group.templateId.value,
                    sportId
                ),
                onEvent = onEvent
            )
            // index is never negative, so index % 2 is only 0 or 1 and every title lands in a
            // column; for example, groups 0, 2 and 4 go left and groups 1 and 3 go right.
            when (index % 2) {
                0 -> {
                    firstColumnItems.add(title)
                }

                1 -> {
                    secondColumnItems.add(title)
                }
            }
            if (isOpen) {
                val blocks = blockUIMapper.map(
                    cartState = cartState,
                    outcome = group.outcomeGroupData,
                    isOutcomeChanged = isOutcomeChanged,
                    onEvent = onEvent
                )
                // Blocks follow their own title in the same column, so a group is never split
                // across columns.
                when (index % 2) {
                    0 -> {
                        firstColumnItems.addAll(blocks)
                    }

                    1 -> {
                        secondColumnItems.addAll(blocks)
                    }
                }
            }
        }

        // Example: a first column of T0, B, B, T2 (group 0 open with two blocks) and a second
        // column of just T1 give a listSize of 4.
        val listSize = max(firstColumnItems.size, secondColumnItems.size)
        val result: MutableList<ScoreboardOutcomeListItem> = mutableListOf()
        // Each pass adds one item per column, so the result holds pairs; the example becomes T0,
        // T1, B, Empty, B, Empty, T2, Empty.
        for (i in 0 until listSize) {
            // removeFirstOrNull returns null once a column runs out, and that is where the
            // EmptyItemUIModel padding is used.
            val firstColumnElement = firstColumnItems.removeFirstOrNull()
                ?: ScoreboardOutcomeListItem.EmptyItemUIModel
            result.add(firstColumnElement)
            val secondColumnElement = secondColumnItems.removeFirstOrNull()
                ?: ScoreboardOutcomeListItem.EmptyItemUIModel
            result.add(secondColumnElement)
        }

        // добавление EmptyView в самый конец списка
        if (result.size > 0) {
            // With no groups, listSize is 0, the result stays empty and no trailing item is added;
            // otherwise the example grows to nine items.
            result.add(ScoreboardOutcomeListItem.EmptyViewUIModel)
        }

        return ScoreboardOutcomesState.OutcomesData(
            outcomesItems = result
        )
    }

}
