/*
 * Holds one championship's name, statistic flag and statistic link, and its events keyed by
 * string.
 */
package bc.modules.features.api.line.scoreboard.data.dto

import com.pelrora.line.api.domain.models.ChampionshipId

data class LineScoreboardChampionshipDTO(
    val championshipId: ChampionshipId,
    val championshipName: String,
    val isStatChampionship: Boolean,
    val championshipStatisticLink: String,
    val championshipEvents: Map<String, LineScoreboardEventDTO>
)
