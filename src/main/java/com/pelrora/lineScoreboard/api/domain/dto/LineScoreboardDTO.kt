/*
 * Top-level scoreboard payload bundling two Long time values, nullable settings, one sport and the
 * delEvents Int list.
 */
package com.pelrora.lineScoreboard.api.domain.dto

data class LineScoreboardDTO(
    val time: Long,
    val timeTemplate: Long,
    val settings: LineScoreboardSettingsDTO?,
    val sport: LineScoreboardSportDTO,
    val delEvents: List<Int>
)
