/*
 * Plain data holder for one championship on the line scoreboard, typed by ChampionshipId, with its
 * events held in a map keyed by String.
 */
package com.pelrora.lineScoreboard.api.domain.dto

import com.pelrora.line.api.domain.models.ChampionshipId

data class LineScoreboardChampionshipDTO(
    val championshipId: ChampionshipId,
    val championshipName: String,
    val isStatChampionship: Boolean,
    val championshipStatisticLink: String,
    val championshipEvents: Map<String, LineScoreboardEventDTO>,
)
