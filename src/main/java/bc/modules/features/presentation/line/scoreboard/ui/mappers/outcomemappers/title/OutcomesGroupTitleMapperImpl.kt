/*
 * Builds the title row of an outcome group. It derives the star state from the group type and the
 * favourite flag and the arrow state from the open flag, then binds two click lambdas that send
 * store intents carrying the group.
 */
package bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.title

import bc.modules.features.api.line.scoreboard.model.outcomeGroup.LineScoreboardOutcomesGroup
import bc.modules.features.api.line.scoreboard.model.outcomeGroup.LineScoreboardOutcomesGroupType
import bc.modules.features.bl.line.scoreboard.LineScoreboardStore
import bc.modules.features.presentation.line.scoreboard.ui.model.scoreboardListStates.ExpandedButtonState
import bc.modules.features.presentation.line.scoreboard.ui.model.scoreboardListStates.ScoreboardOutcomeListItem
import bc.modules.features.presentation.line.scoreboard.ui.model.scoreboardStates.FavouriteButtonState
import javax.inject.Inject

/**
 * Title row of an outcome group. Only main groups can be starred; extended groups hide the star.
 * The arrow shows the next action: expand when closed, collapse when open.
 */
class OutcomesGroupTitleMapperImpl @Inject constructor() : OutcomesGroupTitleMapper {
    override fun map(
        group: LineScoreboardOutcomesGroup,
        isOpen: Boolean,
        isInFavourite: Boolean,
        onEvent: (LineScoreboardStore.Intent) -> Unit
    ): ScoreboardOutcomeListItem {
        // For example, a main group already in favourites gets Favourite, while an extended group
        // gets NotVisible whatever isInFavourite says.
        val favouriteButtonState = when (group.outcomeGroupType) {
            LineScoreboardOutcomesGroupType.MainOutcome ->
                if (isInFavourite) FavouriteButtonState.Favourite else FavouriteButtonState.NotFavourite

            LineScoreboardOutcomesGroupType.ExtendedOutcome -> FavouriteButtonState.NotVisible
        }
        // The lambdas capture isInFavourite as it was at mapping time, so the add-to-favourite
        // intent reports the state the row was drawn with. A later change reaches the intent only
        // after the row is mapped again.
        return ScoreboardOutcomeListItem.OutcomeGroupTitle(
            onAddGroupToFavourite = {
                onEvent(LineScoreboardStore.Intent.OnAddToFavourite(group = group, isFavourite = isInFavourite))
            },
            onExpandCollapseGroup = { onEvent(LineScoreboardStore.Intent.OnExpandedRow(group = group)) },
            group = group,
            favouriteButtonState = favouriteButtonState,
            expandedButtonState = if (isOpen) ExpandedButtonState.Expanded else ExpandedButtonState.Collapsed
        )
    }
}
