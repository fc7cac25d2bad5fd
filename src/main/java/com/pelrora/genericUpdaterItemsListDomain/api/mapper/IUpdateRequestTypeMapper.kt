/*
 * Contract that picks the update request type from a sports map DTO, which may be null.
 */
package com.pelrora.genericUpdaterItemsListDomain.api.mapper

import com.pelrora.genericUpdaterItemsListDomain.api.data.ItemsListDomainRequestType

interface IUpdateRequestTypeMapper<SportsMapDTO, RequestType: ItemsListDomainRequestType> {
    operator fun invoke(sportsMapDTO: SportsMapDTO?): RequestType
}
