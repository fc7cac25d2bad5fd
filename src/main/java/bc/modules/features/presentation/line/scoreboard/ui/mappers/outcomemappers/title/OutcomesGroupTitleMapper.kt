/*
 * Contract for building a group's title row from the group, whether it is open, whether it is
 * starred, and the sink that the row's buttons send store intents to.
 */
package bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.title

import bc.modules.features.api.line.scoreboard.model.outcomeGroup.LineScoreboardOutcomesGroup
import bc.modules.features.bl.line.scoreboard.LineScoreboardStore
import bc.modules.features.presentation.line.scoreboard.ui.model.scoreboardListStates.ScoreboardOutcomeListItem

interface OutcomesGroupTitleMapper {
    fun map(
        group: LineScoreboardOutcomesGroup,
        isOpen: Boolean,
        isInFavourite: Boolean,
        onEvent: (LineScoreboardStore.Intent) -> Unit
    ): ScoreboardOutcomeListItem
}
