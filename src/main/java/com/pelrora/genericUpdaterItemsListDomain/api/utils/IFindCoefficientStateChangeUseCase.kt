/*
 * Contract for a callable that compares old and new sports values and returns a coefficient state
 * change keyed by outcome id.
 */
package com.pelrora.genericUpdaterItemsListDomain.api.utils

import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.line.impl.presentation.store.states.CoefficientStateChange

interface IFindCoefficientStateChangeUseCase<SportsDomain> {
    operator fun invoke(
        oldSports: SportsDomain,
        newSports: SportsDomain
    ): Map<OutcomeId, CoefficientStateChange>
}
