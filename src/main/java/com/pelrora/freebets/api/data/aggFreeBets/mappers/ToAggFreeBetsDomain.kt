/*
 * Converts a possibly null aggregated free-bets response into domain models, going from the line
 * and live sections down through sports and championships to event ids. Each level builds its
 * child map with keys that include the parent id: a championship id takes the sport id, and an
 * event id takes the championship id. A null list at any level gives an empty map or set instead
 * of null.
 */
package com.pelrora.freebets.api.data.aggFreeBets.mappers

import com.pelrora.freebets.api.domain.models.aggFreeBets.AggFreeBetsChampDomain
import com.pelrora.freebets.api.domain.models.aggFreeBets.AggFreeBetsDomain
import com.pelrora.freebets.api.domain.models.aggFreeBets.AggFreeBetsSportDomain
import com.pelrora.freebets.api.domain.models.aggFreeBets.AggFreeBetsSportsDomain
import com.pelrora.freebets.api.domain.models.aggFreeBets.EmptyAggFreeBetsSportsDomain
import com.pelrora.freebets.impl.data.sources.remote.responses.AggFreeBetsChampResponse
import com.pelrora.freebets.impl.data.sources.remote.responses.AggFreeBetsResponse
import com.pelrora.freebets.impl.data.sources.remote.responses.AggFreeBetsSportResponse
import com.pelrora.freebets.impl.data.sources.remote.responses.AggFreeBetsSportsResponse
import com.pelrora.line.api.domain.models.ChampionshipId
import com.pelrora.line.api.domain.models.SportId
import com.pelrora.line.api.domain.models.event.EventId

/**
 * A null receiver or a null section gives EmptyAggFreeBetsSportsDomain, so line and live are never
 * null.
 */
internal fun AggFreeBetsResponse?.toAggFreeBetsDomain() = AggFreeBetsDomain(
    line = this?.line?.toAggFreeBetsSportsDomain() ?: EmptyAggFreeBetsSportsDomain,
    live = this?.live?.toAggFreeBetsSportsDomain() ?: EmptyAggFreeBetsSportsDomain
)

internal fun AggFreeBetsSportsResponse.toAggFreeBetsSportsDomain() =
    AggFreeBetsSportsDomain(
        hashMapOf<SportId, AggFreeBetsSportDomain>().apply {
            // If two entries produce equal SportId keys, put keeps the later one.
            sports?.forEach {
                val id = SportId(it.sportId)
                put(id, it.toAggFreeBetsSportDomain(id))
            }
        }
    )

internal fun AggFreeBetsSportResponse.toAggFreeBetsSportDomain(sportId: SportId) =
    AggFreeBetsSportDomain(
        sportId,
        hashMapOf<ChampionshipId, AggFreeBetsChampDomain>().apply {
            champs?.forEach {
                // The sport id is passed in so that equal champ ids under different sports stay
                // distinct keys.
                val id = ChampionshipId(sportId, it.champId)
                put(id, it.toAggFreeBetsChampDomain(id))
            }
        }
    )

internal fun AggFreeBetsChampResponse.toAggFreeBetsChampDomain(championshipId: ChampionshipId) =
    AggFreeBetsChampDomain(
        championshipId, events?.map {
            // Equal EventIds collapse in the set, and a null events list gives an empty set.
            EventId(championshipId, it)
        }?.toSet() ?: setOf()
    )
