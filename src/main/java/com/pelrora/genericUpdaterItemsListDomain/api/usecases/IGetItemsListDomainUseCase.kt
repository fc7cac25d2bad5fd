/*
 * Use case contract that starts from an initial request and returns a Flow of results. The state
 * is passed as a supplier function, so an implementation can read the current updater state each
 * time it calls it, not one fixed value.
 */
package com.pelrora.genericUpdaterItemsListDomain.api.usecases

import com.pelrora.genericUpdaterItemsListDomain.api.data.ItemsListDomainRequestType
import com.pelrora.genericUpdaterItemsListDomain.result.ItemsListDomainUseCaseResultV2
import com.pelrora.genericUpdaterItemsListDomain.result.UpdaterItemsListDomainState
import kotlinx.coroutines.flow.Flow

interface IGetItemsListDomainUseCase<SportsDomain, EventsDomain, InitialRequestType : ItemsListDomainRequestType> {

    suspend fun initialize(
        requestType: InitialRequestType,
        getUpdaterItemsListDomainState: () -> UpdaterItemsListDomainState
    ): Flow<ItemsListDomainUseCaseResultV2<SportsDomain, EventsDomain>>
}
