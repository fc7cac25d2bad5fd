/*
 * Top level of a line or live tree, keying sport nodes by sport id; EmptyAggFreeBetsSportsDomain
 * has no entries.
 */
package com.pelrora.freebets.api.domain.models.aggFreeBets

import com.pelrora.line.api.domain.models.SportId

data class AggFreeBetsSportsDomain(
    val sports: Map<SportId, AggFreeBetsSportDomain>
)
