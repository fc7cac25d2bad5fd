/*
 * Bundles what a line scoreboard needs: the championship name, the main event, the team images,
 * the filters and two lists of outcome groups.
 */
package bc.modules.features.api.line.scoreboard.model

import bc.modules.features.api.line.scoreboard.model.mainEvent.LineScoreboardMainEventDomain
import bc.modules.features.api.line.scoreboard.model.outcomeGroup.LineScoreboardOutcomesGroup

/**
 * statisticFilters accepts only GroupFilter entries, while filters can also hold the All,
 * Favourite and Statistics filters.
 */
data class LineScoreboardDomain(
    val championshipName: LineScoreboardChampionshipNameDomain,
    val mainEvent: LineScoreboardMainEventDomain,
    val lineScoreboardImageInfoDomain: LineScoreboardImageInfoDomain,
    val filters: List<LineScoreboardFilterDomain>,
    val statisticFilters: List<LineScoreboardFilterDomain.GroupFilter>,
    val mainGroups: List<LineScoreboardOutcomesGroup>,
    val dependsGroups: List<LineScoreboardOutcomesGroup>,
)
