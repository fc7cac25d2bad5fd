/*
 * Contract that builds an ItemsListDomain from a sports domain value, typed by both the sports and
 * the events domain.
 */
package com.pelrora.genericUpdaterItemsListDomain.api.pure.prepare

import com.pelrora.genericUpdaterItemsListDomain.api.data.ItemsListDomain

interface IPrepareItemsListDomainUseCase<SportsDomain, EventsDomain> {
    operator fun invoke(sports: SportsDomain): ItemsListDomain<SportsDomain, EventsDomain>
}
