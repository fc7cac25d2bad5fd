/*
 * Marker contract that adds no members to IItemsListDomainRepository, so implementations are told
 * apart by type alone.
 */
package com.pelrora.genericUpdaterItemsListDomain.api.remotes.repository

import com.pelrora.genericUpdaterItemsListDomain.api.data.ItemsListDomainRequestType

interface IItemsListDomainRepositoryWithSocket<
        SportsMapDTO,
        InitialRequestType : ItemsListDomainRequestType
        > : IItemsListDomainRepository<SportsMapDTO, InitialRequestType>
