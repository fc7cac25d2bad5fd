/*
 * Groups a sport's championships under its SportId; the list itself is never null.
 */
package bc.modules.features.api.line.scoreboard.data.dto

import com.pelrora.line.api.domain.models.SportId

data class LineScoreboardSportDTO(
    val sportId: SportId,
    val championships: List<LineScoreboardChampionshipDTO>
)
