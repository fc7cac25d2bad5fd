/*
 * Builds a cold flow for each map of coefficient changes. Nothing runs until the flow is
 * collected, and every new collection starts its own wait before it emits that same map.
 */
package com.pelrora.liveListEvents.impl.presentation.liveListEventsStore

import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.line.impl.presentation.store.states.CoefficientStateChange

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class ResetOutcomesFlowFactory(
) : suspend (Map<OutcomeId, CoefficientStateChange>) -> Flow<Map<OutcomeId, CoefficientStateChange>> {

    override suspend fun invoke(
        data: Map<OutcomeId, CoefficientStateChange>
    ): Flow<Map<OutcomeId, CoefficientStateChange>> {
        // Emits the reset outcomes once, after a 5 second delay
        return flow {
            // If the collecting coroutine is cancelled during this wait, the flow ends without
            // emitting anything.
            delay(5000)
            emit(data)
        }
    }
}
