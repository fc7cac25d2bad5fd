/*
 * Emits the given outcome map once, five seconds after collection starts.
 */
package com.pelrora.line.impl.presentation.store

import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.line.impl.presentation.store.states.CoefficientStateChange
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.Duration.Companion.seconds

internal class ResetStateFlow(
    private val resetUpdatedOutcomes: Map<OutcomeId, CoefficientStateChange>,
) {
    suspend fun collect(collector: FlowCollector<Map<OutcomeId, CoefficientStateChange>>) {
        // If the collecting coroutine is cancelled during these five seconds, delay throws and
        // nothing is emitted.
        delay(5.seconds)
        collector.emit(resetUpdatedOutcomes)
    }
}
