/*
 * Exposes checked single freebets as a map keyed by BetslipOutcomeIdDomain, so each outcome maps
 * to at most one checked freebet.
 */
package com.pelrora.freebets.api.domain.repositories

import com.pelrora.freebets.api.domain.models.BetslipOutcomeIdDomain
import com.pelrora.freebets.api.domain.models.CheckedBetslipFreebetDomain

import kotlinx.coroutines.flow.Flow

interface BetslipCheckedSingleFreebetsRepositoryReadOnly {

    /**
     * The map type is non-null, so when there are no entries, the flow emits an empty map.
     */
    fun stream(): Flow<Map<BetslipOutcomeIdDomain, CheckedBetslipFreebetDomain>>

    /**
     * Returns the same map type synchronously, with no suspension.
     */
    fun current(): Map<BetslipOutcomeIdDomain, CheckedBetslipFreebetDomain>

}
