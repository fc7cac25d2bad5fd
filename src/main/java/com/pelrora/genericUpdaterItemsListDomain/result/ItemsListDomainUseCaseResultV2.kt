/*
 * Models the results a use case can report for an items list: a failed or successful
 * initialization, and a successful or failed update. Both type parameters are covariant, so error
 * variants typed with Nothing fit any result type.
 */
package com.pelrora.genericUpdaterItemsListDomain.result

import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.line.impl.presentation.store.states.CoefficientStateChange

sealed interface ItemsListDomainUseCaseResultV2<out SportsDomain, out EventsDomain> {

    sealed class InitializeError private constructor(val originalThrowable: Throwable) : ItemsListDomainUseCaseResultV2<Nothing, Nothing> {
        /**
         * Each of these two objects carries an IllegalStateException with no message, created once
         * when the object is first initialized, not a caught failure.
         */
        object TechnicalWorksOrBlockAppError : InitializeError(originalThrowable = IllegalStateException())
        object OldApplicationVersionError : InitializeError(originalThrowable = IllegalStateException())
        data class CommonError(val throwable: Throwable) : InitializeError(originalThrowable = throwable)
    }

    data class InitializeSuccess<out SportsDomain, out EventsDomain>(
        val sports: SportsDomain,
        val dependEvents: Map<EventId, EventsDomain>,
    ) : ItemsListDomainUseCaseResultV2<SportsDomain, EventsDomain>

    /**
     * Unlike InitializeSuccess, this also carries coefficient changes keyed by outcome id.
     */
    data class UpdatedSuccess<out SportsDomain, out EventsDomain>(
        val sports: SportsDomain,
        val dependEvents: Map<EventId, EventsDomain>,
        val updatedOutcomes: Map<OutcomeId, CoefficientStateChange>, // todo возможно тут должно быть не изменение стейта, а просто актуальное значение outcome
    ) : ItemsListDomainUseCaseResultV2<SportsDomain, EventsDomain>

    data class UpdatedError(val throwable: Throwable) : ItemsListDomainUseCaseResultV2<Nothing, Nothing>

}
