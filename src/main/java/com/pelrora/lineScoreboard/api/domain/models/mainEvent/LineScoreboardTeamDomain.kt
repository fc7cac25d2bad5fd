/*
 * Value holding a team name and two player strings for one side.
 */
package com.pelrora.lineScoreboard.api.domain.models.mainEvent

data class LineScoreboardTeamDomain(
    val teamName: String,
    val player1: String,
    val player2: String
)
