/*
 * Holds what the favorites line list is built from: sports, dependent events keyed by their main
 * event id, the main events that are opened, and two coefficient-change maps keyed by outcome.
 */
package com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.store.states

import com.pelrora.line.api.domain.models.LineSports
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.event.Events
import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.line.impl.presentation.store.states.CoefficientStateChange

data class FavoritesScreenLineItemsListState(
    val sports: LineSports,
    val depEvents: Map<EventId, Events>,
    val openedDepEvents: Set<EventId>,
    val outcomesKfStateChange: Map<OutcomeId, CoefficientStateChange>,
    val latestOutcomesKfStateChange: Map<OutcomeId, CoefficientStateChange>,
    val isNeedToLogBetScrollAnalytics: Boolean = true
)
