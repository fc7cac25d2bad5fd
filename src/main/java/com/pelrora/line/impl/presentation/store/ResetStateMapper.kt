/*
 * Builds a cold flow that, on each collection, waits five seconds through ResetStateFlow and then
 * emits the given map once.
 */
package com.pelrora.line.impl.presentation.store

import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.line.impl.presentation.store.states.CoefficientStateChange
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class ResetStateMapper {
    fun map(resetUpdatedOutcomes: Map<OutcomeId, CoefficientStateChange>): Flow<Map<OutcomeId, CoefficientStateChange>> {
        // Because the flow is cold, the five-second delay restarts for every collector.
        return flow {
            ResetStateFlow(resetUpdatedOutcomes).collect(this)
        }
    }
}
