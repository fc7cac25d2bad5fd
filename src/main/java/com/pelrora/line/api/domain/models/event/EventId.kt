/*
 * Pairs an event number with its championship; both fields decide equality.
 */
package com.pelrora.line.api.domain.models.event

import com.pelrora.line.api.domain.models.ChampionshipId

data class EventId(
    val championshipId: ChampionshipId,
    val value: Int
)
