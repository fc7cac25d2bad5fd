/*
 * Builds a flow that, once collected, waits 5000 ms and then emits the given outcome state map a
 * single time.
 */
package com.pelrora.favorites.favoritesscreen.favoritesscreenlive.presentation.store

import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.line.impl.presentation.store.states.CoefficientStateChange
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class OutcomesStateResetFlowFactory {
    operator fun invoke(
        resetUpdatedOutcomes: Map<OutcomeId, CoefficientStateChange>
    ): Flow<Map<OutcomeId, CoefficientStateChange>> = flow {
        // The delay starts anew on each collection, not when the flow is built.
        delay(5000L)
        emit(resetUpdatedOutcomes)
    }
}
