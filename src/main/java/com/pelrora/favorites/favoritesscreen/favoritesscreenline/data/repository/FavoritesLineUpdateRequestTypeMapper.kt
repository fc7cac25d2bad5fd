/*
 * Builds the next update request from the current DTO by collecting the int id of every event that
 * forEachEvents visits into a ByEventIds request.
 */
package com.pelrora.favorites.favoritesscreen.favoritesscreenline.data.repository

import com.pelrora.genericUpdaterItemsListDomain.api.data.ItemsListDomainRequestType
import com.pelrora.genericUpdaterItemsListDomain.api.mapper.IUpdateRequestTypeMapper
import com.pelrora.line.impl.data.dto.SportsMapDTO
import com.pelrora.line.impl.data.dto.forEachEvents

class FavoritesLineUpdateRequestTypeMapper : IUpdateRequestTypeMapper<SportsMapDTO, ItemsListDomainRequestType.ByEventIds> {
    override fun invoke(sportsMapDTO: SportsMapDTO?): ItemsListDomainRequestType.ByEventIds {
        // The set keeps each id once, and a null DTO yields a request with an empty id set rather
        // than an error.
        val eventIds = mutableSetOf<Int>()
        sportsMapDTO?.forEachEvents {
            eventIds.add(it.id.value)
        }
        return ItemsListDomainRequestType.ByEventIds(eventIds)
    }
}
