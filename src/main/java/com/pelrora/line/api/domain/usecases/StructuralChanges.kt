/*
 * Holds the ids of sports, championships, main events and dep events that were added or removed,
 * as eight separate sets, with one added set and one removed set for each kind.
 */
package com.pelrora.line.api.domain.usecases

import com.pelrora.line.api.domain.models.ChampionshipId
import com.pelrora.line.api.domain.models.SportId
import com.pelrora.line.api.domain.models.event.EventId

data class StructuralChanges(
    val addedSportIds: Set<SportId>,
    val removedSportIds: Set<SportId>,
    val addedChampionshipIds: Set<ChampionshipId>,
    val removedChampionshipIds: Set<ChampionshipId>,
    val addedMainEventIds: Set<EventId>,
    val removedMainEventIds: Set<EventId>,
    val addedDepEventIds: Set<EventId>,
    val removedDepEventIds: Set<EventId>,
)
