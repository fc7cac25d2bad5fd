/*
 * Builds the by-event-ids update request from a live sports map by adding the id value of each
 * event that forEachEvents visits to a set. Repeated ids collapse to one entry, and a null map
 * gives a request with an empty set.
 */
package com.pelrora.popular.live.impl.presentation.mappers.requestType

import com.pelrora.genericUpdaterItemsListDomain.api.data.ItemsListDomainRequestType
import com.pelrora.genericUpdaterItemsListDomain.api.mapper.IUpdateRequestTypeMapper
import com.pelrora.live.impl.data.dto.LiveSportsMapDTO
import com.pelrora.live.impl.data.dto.forEachEvents

internal class PopularLiveUpdateRequestTypeMapper : IUpdateRequestTypeMapper<LiveSportsMapDTO, ItemsListDomainRequestType.ByEventIds> {

    override fun invoke(sportsMapDTO: LiveSportsMapDTO?): ItemsListDomainRequestType.ByEventIds {
        val eventIds = mutableSetOf<Int>()
        sportsMapDTO?.forEachEvents {
            eventIds.add(it.id.value)
        }
        return ItemsListDomainRequestType.ByEventIds(eventIds)
    }
}
