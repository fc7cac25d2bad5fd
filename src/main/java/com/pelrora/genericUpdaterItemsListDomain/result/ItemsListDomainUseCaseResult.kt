/*
 * Models a load outcome the same way: success wraps an ItemsListDomain plus a nullable updateMd,
 * or one of three errors, each carrying a Throwable.
 */
package com.pelrora.genericUpdaterItemsListDomain.result

import com.pelrora.genericUpdaterItemsListDomain.api.data.ItemsListDomain

sealed interface ItemsListDomainUseCaseResult<out SportsDomain, out EventsDomain> {
    sealed class LoadedError
    private constructor(
        val originalThrowable: Throwable
    ) : ItemsListDomainUseCaseResult<Nothing, Nothing> {
        data class CommonError
        constructor(
            val throwable: Throwable
        ) : LoadedError(throwable)

        // These singleton objects each build one message-less IllegalStateException at
        // initialization, so originalThrowable carries no detail beyond its type.
        object OldApplicationVersionError : LoadedError(IllegalStateException())
        object TechnicalWorksOrBlockAppError : LoadedError(IllegalStateException())
    }

    data class LoadedSuccess<out SportsDomain, out EventsDomain>
    constructor(
        val items: ItemsListDomain<SportsDomain, EventsDomain>,
        val updateMd: Int?
    ) : ItemsListDomainUseCaseResult<SportsDomain, EventsDomain>
}
