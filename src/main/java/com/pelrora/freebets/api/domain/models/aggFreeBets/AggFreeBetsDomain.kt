/*
 * Root of the aggregate, holding separate sport trees for line and live.
 */
package com.pelrora.freebets.api.domain.models.aggFreeBets

data class AggFreeBetsDomain(
    val line: AggFreeBetsSportsDomain,
    val live: AggFreeBetsSportsDomain
)
