/*
 * Models an initialization outcome as a closed set: success with sports data and events keyed by
 * EventId, or one of three errors, each holding a Throwable.
 */
package com.pelrora.genericUpdaterItemsListDomain.result

import com.pelrora.line.api.domain.models.event.EventId

sealed interface ItemsListDomainInitializerUseCaseResult<out SportsDomain, out EventsDomain> {
    sealed class InitializeError
    /**
     * The private constructor limits error kinds to the nested subclasses, and Nothing with out
     * variance lets each error stand in for any result type.
     */
    private constructor(
        val originalThrowable: Throwable
    ): ItemsListDomainInitializerUseCaseResult<Nothing, Nothing> {
        data class CommonError
        constructor(
            val throwable: Throwable
        ): InitializeError(throwable)

        data object OldApplicationVersionError : InitializeError(
            IllegalStateException("Приложение устарело.")
        )

        data object TechnicalWorksOrBlockAppError : InitializeError(
            IllegalStateException("Ведутся технические работы")
        )
    }

    data class InitializeSuccess<out SportsDomain, out EventsDomain>
    constructor(
        val sports: SportsDomain,
        val dependEvents: Map<EventId, EventsDomain>
    ): ItemsListDomainInitializerUseCaseResult<SportsDomain, EventsDomain>
}
