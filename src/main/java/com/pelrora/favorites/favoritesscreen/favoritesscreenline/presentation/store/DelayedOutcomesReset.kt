/*
 * Wraps a given outcome-to-coefficient-change map in a cold flow that emits it once per
 * collection, after suspending.
 */
package com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.store

import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.line.impl.presentation.store.states.CoefficientStateChange
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Emits the reset outcome states after a five second delay
internal fun delayedOutcomesReset(
    resetUpdatedOutcomes: Map<OutcomeId, CoefficientStateChange>,
): Flow<Map<OutcomeId, CoefficientStateChange>> = flow {
    // Restarts for each collector; cancelling during this wait emits nothing.
    delay(5000L)
    emit(resetUpdatedOutcomes)
}
