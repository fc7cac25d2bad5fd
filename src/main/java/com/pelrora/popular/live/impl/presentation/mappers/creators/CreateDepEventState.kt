/*
 * Decides whether a live event has dependent events and whether they are expanded, using the map
 * of dependent events and the set of opened event ids.
 */
package com.pelrora.popular.live.impl.presentation.mappers.creators

import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.live.api.domain.models.event.LiveEventDomain
import com.pelrora.live.api.domain.models.event.LiveEventsDomain
import com.pelrora.live.api.ui.depEvents.LiveDepEventStateUiModel

internal fun createDepEventState(
    event: LiveEventDomain,
    depEvents: Map<EventId, LiveEventsDomain>,
    openedDepEvents: Set<EventId>
): LiveDepEventStateUiModel {
    // A missing entry and an empty list both give NoLiveDepEvents, so the !! below runs only after
    // a non-empty entry was found. For example, 3 dependent events with the id in openedDepEvents
    // gives LiveDepEventsIsOpen(3).
    return if (depEvents[event.id]?.value.isNullOrEmpty().not()) {
        val depEventsCount = depEvents[event.id]!!.value.size
        if (event.id in openedDepEvents) {
            LiveDepEventStateUiModel.MainEventLive.LiveDepEventsIsOpen(depEventsCount)
        } else LiveDepEventStateUiModel.MainEventLive.LiveDepEventsIsClosed(depEventsCount)
    } else LiveDepEventStateUiModel.NoLiveDepEvents
}
