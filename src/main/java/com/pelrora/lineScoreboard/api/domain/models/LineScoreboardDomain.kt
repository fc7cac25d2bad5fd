/*
 * Bundles everything one line scoreboard carries: championship name, main event, four side images,
 * two filter lists and two lists of outcome groups.
 */
package com.pelrora.lineScoreboard.api.domain.models

import com.pelrora.lineScoreboard.api.domain.models.championship.LineScoreboardChampionshipNameDomain
import com.pelrora.lineScoreboard.api.domain.models.mainEvent.LineScoreboardMainEventDomain
import com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.LineScoreboardOutcomesGroup

/**
 * statisticFilters can hold only GroupFilter entries, while filters may mix the three fixed
 * filters with group filters.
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
