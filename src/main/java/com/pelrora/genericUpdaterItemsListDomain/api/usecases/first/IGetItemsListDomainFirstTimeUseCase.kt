/*
 * Contract for the first load of the items list. It suspends on the initial request and returns
 * one initializer result, not a stream, and its request type is contravariant.
 */
package com.pelrora.genericUpdaterItemsListDomain.api.usecases.first

import com.pelrora.genericUpdaterItemsListDomain.api.data.ItemsListDomainRequestType
import com.pelrora.genericUpdaterItemsListDomain.result.ItemsListDomainInitializerUseCaseResult

interface IGetItemsListDomainFirstTimeUseCase<
        SportsDomain, EventsDomain,
        in InitialRequestType : ItemsListDomainRequestType
        > {

    suspend operator fun invoke(
        requestType: InitialRequestType
    ): ItemsListDomainInitializerUseCaseResult<SportsDomain, EventsDomain>
}
