/*
 * Holds a scoreboard snapshot: two timestamps, optional settings, one sport, and the integer ids
 * listed under delEvents.
 */
package bc.modules.features.api.line.scoreboard.data.dto

data class LineScoreboardDTO(
    val time: Long,
    val timeTemplate: Long,
    val settings: LineScoreboardSettingsDTO?,
    val sport: LineScoreboardSportDTO,
    val delEvents: List<Int>
)
