/*
 * Finds an event by using the championship id inside the event id to reach its sport and
 * championship, and then the event.
 */
package com.pelrora.popular.live.impl.presentation.state.getter

import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.live.api.domain.models.event.LiveEventDomain
import com.pelrora.popular.live.impl.presentation.state.PopularLiveItemsListState

internal fun PopularLiveItemsListState.getMainEvent(mainEventId: EventId): LiveEventDomain? {
    // Returns null if any of the three levels is missing.
    return sports.value[mainEventId.championshipId.sportId]
        ?.championships?.value?.get(mainEventId.championshipId)
        ?.events?.value?.get(mainEventId)
}
