@file:JvmName("AggFreeBetsDomainKt")

package com.pelrora.freebets.api.domain.models.aggFreeBets

// Must be initialized before EmptyAggFreeBetsDomain, which references it.
val EmptyAggFreeBetsSportsDomain = AggFreeBetsSportsDomain(
    sports = emptyMap()
)

/**
 * Shared empty value whose line and live parts point to the same instance.
 */
val EmptyAggFreeBetsDomain = AggFreeBetsDomain(
    line = EmptyAggFreeBetsSportsDomain,
    live = EmptyAggFreeBetsSportsDomain
)
