/*
 * Pairs a championship id with an event id, both as plain Int rather than ChampionshipId.
 */
package com.pelrora.lineScoreboard.api.domain.dto

data class LineScoreboardDependsDTO(
    val championshipId: Int,
    val eventId: Int,
)
