/*
 * One sport in the aggregate, mapping each championship id to its championship node, which holds
 * that championship's event ids.
 */
package com.pelrora.freebets.api.domain.models.aggFreeBets

import com.pelrora.line.api.domain.models.ChampionshipId
import com.pelrora.line.api.domain.models.SportId

data class AggFreeBetsSportDomain(
    val sportId: SportId,
    val champs: Map<ChampionshipId, AggFreeBetsChampDomain>
)
