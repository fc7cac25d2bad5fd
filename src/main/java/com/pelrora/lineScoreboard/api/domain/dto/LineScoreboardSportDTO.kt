/*
 * Lists championships under one sport identifier, with a required, non-null integer order.
 */
package com.pelrora.lineScoreboard.api.domain.dto

import com.pelrora.line.api.domain.models.SportId

data class LineScoreboardSportDTO(
    val sportId: SportId,
    val order: Int,
    val championships: List<LineScoreboardChampionshipDTO>,
)
