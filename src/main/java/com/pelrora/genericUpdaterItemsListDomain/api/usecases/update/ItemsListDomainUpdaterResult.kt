/*
 * Sealed result of an update step, with exactly two cases: an error that wraps a throwable, or a
 * success that carries sports, dependent events keyed by event id, coefficient changes keyed by
 * outcome id, and an optional md.
 */
package com.pelrora.genericUpdaterItemsListDomain.api.usecases.update

import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.line.impl.presentation.store.states.CoefficientStateChange

sealed interface ItemsListDomainUpdaterResult<out SportsDomain, out EventsDomain> {

    /**
     * Typed with Nothing, so with the covariant out parameters it fits any
     * ItemsListDomainUpdaterResult.
     */
    data class UpdatedError(val throwable: Throwable) : ItemsListDomainUpdaterResult<Nothing, Nothing>

    data class UpdatedSuccess<SportsDomain, EventsDomain>(
        val sports: SportsDomain,
        val dependEvents: Map<EventId, EventsDomain>,
        val updatedOutcomes: Map<OutcomeId, CoefficientStateChange>,
        val updateMd: Int?
    ) : ItemsListDomainUpdaterResult<SportsDomain, EventsDomain>
}
