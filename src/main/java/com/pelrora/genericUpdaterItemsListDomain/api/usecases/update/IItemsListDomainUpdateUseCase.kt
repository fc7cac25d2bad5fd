/*
 * Contract for one update pass that returns a single result; since it takes no arguments, its
 * inputs come from the implementation.
 */
package com.pelrora.genericUpdaterItemsListDomain.api.usecases.update

import com.pelrora.genericUpdaterItemsListDomain.result.ItemsListDomainUseCaseResult

interface IItemsListDomainUpdateUseCase<SportsDomain, EventsDomain> {

    suspend operator fun invoke(): ItemsListDomainUseCaseResult<SportsDomain, EventsDomain>
}
