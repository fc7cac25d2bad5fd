/*
 * Wraps each collected map of outcome coefficient changes in a ResetOutcomesCoefficientStateChange
 * message and dispatches it through the executor, so resets reach the store as ordinary messages.
 */
package com.pelrora.liveListEvents.impl.presentation.liveListEventsStore

import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.line.impl.presentation.store.states.CoefficientStateChange

import kotlinx.coroutines.flow.FlowCollector

internal class ResetOutcomesCollector(
    private val executor: LiveListEventsStoreExecutor
) : FlowCollector<Map<OutcomeId, CoefficientStateChange>> {

    override suspend fun emit(value: Map<OutcomeId, CoefficientStateChange>) {
        executor.dispatch(
            LiveListEventsStoreFactory.Message.ResetOutcomesCoefficientStateChange(
                resetUpdatedOutcomes = value
            )
        )
    }
}
