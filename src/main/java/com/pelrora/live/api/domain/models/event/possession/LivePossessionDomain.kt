/*
 * Holds one of three possession states in a sealed set, each carrying a LivePossessionTypeDomain,
 * so a when over them needs no else branch.
 */
package com.pelrora.live.api.domain.models.event.possession

sealed interface LivePossessionDomain {
    val type: LivePossessionTypeDomain

    data class PossessionOfFirst(
        override val type: LivePossessionTypeDomain
    ) : LivePossessionDomain

    data class PossessionOfSecond(
        override val type: LivePossessionTypeDomain
    ) : LivePossessionDomain

    data class Empty(
        override val type: LivePossessionTypeDomain
    ) : LivePossessionDomain
}
