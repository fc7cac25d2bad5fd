/*
 * Implements the same repository contract with no storage: every read yields null and every write
 * is ignored.
 */
package com.pelrora.freebets.impl.data.repositories.aggFreeBets

import com.pelrora.freebets.api.domain.models.aggFreeBets.AggFreeBetsDomain
import com.pelrora.freebets.api.domain.repositories.aggFreeBets.AggFreeBetsRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal object EmptyAggFreeBetsRepository : AggFreeBetsRepository {

    override fun stream(): StateFlow<AggFreeBetsDomain?> {
        // Each call builds a new flow fixed at null, since setValue never updates anything.
        return MutableStateFlow(null)
    }

    override fun current(): AggFreeBetsDomain? {
        return null
    }

    override fun setValue(value: AggFreeBetsDomain) {}

    override fun removeValue() {}
}
