/*
 * Selects how an items list is requested: by section name, by one EventId, or by a set of event
 * ids.
 */
package com.pelrora.genericUpdaterItemsListDomain.api.data

import com.pelrora.line.api.domain.models.event.EventId

sealed interface ItemsListDomainRequestType {
    data object BySectionName : ItemsListDomainRequestType {
        override fun toString(): String = "BySectionName"
    }
    /**
     * These ids are plain Int values, not EventId.
     */
    data class ByEventIds(val eventIds: Set<Int>) : ItemsListDomainRequestType
    data class ByEventId(val eventId: EventId) : ItemsListDomainRequestType
}
