/*
 * Maps each championship id to its championship record.
 */
package com.pelrora.live.api.domain.models.championship

import com.pelrora.line.api.domain.models.ChampionshipId

data class LiveChampionshipsDomain(
    val value: Map<ChampionshipId, LiveChampionshipDomain>
)
