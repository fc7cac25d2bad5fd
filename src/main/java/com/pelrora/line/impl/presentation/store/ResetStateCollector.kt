/*
 * Forwards each emitted map of outcome coefficient changes to the executor as a
 * ResetOutcomesCoefficientStateChange message.
 */
package com.pelrora.line.impl.presentation.store

import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.line.impl.presentation.store.LineStoreFactory.Message.ResetOutcomesCoefficientStateChange
import com.pelrora.line.impl.presentation.store.states.CoefficientStateChange
import kotlinx.coroutines.flow.FlowCollector

internal class ResetStateCollector(
    private val executor: LineStoreExecutor,
) : FlowCollector<Map<OutcomeId, CoefficientStateChange>> {
    /**
     * Each emission becomes exactly one dispatch, and an empty map is dispatched as it is.
     */
    override suspend fun emit(value: Map<OutcomeId, CoefficientStateChange>) {
        executor.dispatch(ResetOutcomesCoefficientStateChange(value))
    }
}
