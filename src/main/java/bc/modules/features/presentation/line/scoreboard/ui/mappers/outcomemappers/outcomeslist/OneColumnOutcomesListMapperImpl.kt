/*
 * Builds the phone layout of the outcome list as a single column. For each group, in input order,
 * it decides from the store state whether the group is expanded. It then adds a title item
 * carrying that flag and the favourites status, and appends the block items after it only for
 * expanded groups. A trailing EmptyViewUIModel closes any non-empty list.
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

class OneColumnOutcomesListMapperImpl @Inject constructor(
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
        // The sport id comes from the main event and is the same for every group, so it is read
        // once and paired with each group's templateId for the favourites check.
        val sportId = state.scoreboard.mainEvent.eventId.championshipId.sportId.value
        val result: MutableList<ScoreboardOutcomeListItem> = mutableListOf()

        outcomeGroups.forEach { group ->
            val isOpen = when (state.selectedFiltersDomain.checkedFilterId) {
                // Under the All filter, groups start collapsed and open only if listed in
                // openOutcomesGroups; under any other filter, they start expanded and close only
                // if listed in closedOutcomesGroups.
                LineScoreboardFilterDomain.AllFilter.id.value.toInt() -> {
                    outcomesListMapperUtils.isGroupInSet(group, state.openOutcomesGroups)
                }

                else -> {
                    !outcomesListMapperUtils.isGroupInSet(group, state.closedOutcomesGroups)
                }
            }
            result.add(
                titleUIMapper.map(
                    group = group,
                    isOpen = isOpen,
                    isInFavourite = favouriteState.isOutcomeGroupInFavourite(
                        group.templateId.value,
                        sportId
                    ),
                    onEvent = onEvent
                )
            )

            // Collapsed groups contribute just their title, so the blocks mapper is not called for
            // them.
            if (isOpen) {
                result.addAll(
                    blockUIMapper.map(
                        cartState = cartState,
                        outcome = group.outcomeGroupData,
                        isOutcomeChanged = isOutcomeChanged,
                        onEvent = onEvent
                    )
                )
            }
        }

        // добавление EmptyView в самый конец списка
        if (result.size > 0) {
            // Each group adds exactly one title, so the list is non-empty exactly when
            // outcomeGroups is; an empty input yields an empty list without the trailing item.
            result.add(ScoreboardOutcomeListItem.EmptyViewUIModel)
        }

        return ScoreboardOutcomesState.OutcomesData(
            outcomesItems = result,
        )
    }
}
