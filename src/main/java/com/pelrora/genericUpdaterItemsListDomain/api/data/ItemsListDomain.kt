/*
 * Carries one loaded list: its sports of a generic type, events keyed by EventId, and coefficient
 * changes keyed by OutcomeId.
 */
package com.pelrora.genericUpdaterItemsListDomain.api.data

import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.line.impl.presentation.store.states.CoefficientStateChange

data class ItemsListDomain<out SportsDomain, out EventsDomain>(
    val sports: SportsDomain,
    val dependEvents: Map<EventId, EventsDomain>,
    val updatedOutcomes: Map<OutcomeId, CoefficientStateChange>,
)
