/*
 * Turns a sports map DTO into an update request for the events it contains.
 */
package com.pelrora.popular.line.impl.presentation.mappers.requestType

import com.pelrora.genericUpdaterItemsListDomain.api.data.ItemsListDomainRequestType
import com.pelrora.genericUpdaterItemsListDomain.api.mapper.IUpdateRequestTypeMapper
import com.pelrora.line.impl.data.dto.SportsMapDTO
import com.pelrora.line.impl.data.dto.forEachEvents

internal class PopularLineUpdateRequestTypeMapper :
    IUpdateRequestTypeMapper<SportsMapDTO, ItemsListDomainRequestType.ByEventIds> {
    override fun invoke(sportsMapDTO: SportsMapDTO?): ItemsListDomainRequestType.ByEventIds {
        // A set keeps each id once, so repeated events don't duplicate ids in the request. A null
        // DTO skips the walk and yields an empty id set.
        val eventIds = mutableSetOf<Int>()
        sportsMapDTO?.forEachEvents {
            eventIds.add(it.id.value)
        }
        return ItemsListDomainRequestType.ByEventIds(eventIds)
    }
}
