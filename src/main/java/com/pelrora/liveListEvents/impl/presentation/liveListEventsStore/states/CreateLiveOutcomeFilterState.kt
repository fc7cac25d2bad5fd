/*
 * Builds the outcome filter state for the live events list, always with no filter item checked. A
 * null championships value yields an empty item set. Otherwise the items are the template ids that
 * getSetOfSortedOutcomeGroups gathers from all main events of the championships and from their
 * dependent events.
 */
package com.pelrora.liveListEvents.impl.presentation.liveListEventsStore.states

import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.live.api.domain.models.championship.LiveChampionshipsDomain
import com.pelrora.live.api.domain.models.championship.allMainEvents
import com.pelrora.live.api.domain.models.event.LiveEventsDomain

internal fun createLiveListEventsOutcomeFilterState(
    championships: LiveChampionshipsDomain?,
    depEvents: Map<EventId, LiveEventsDomain> = emptyMap(),
    timeMark: Long,
): LiveListEventsOutcomeFilterState {
    // Without championship data there are no events to scan, so the state is returned empty rather
    // than failing.
    if (championships == null) {
        return LiveListEventsOutcomeFilterState(
            timeMark = timeMark,
            checkedOutcomeFilterItem = emptyMap(),
            items = emptySet(),
        )
    }
    val sortedOutcomeGroups = getSetOfSortedOutcomeGroups(
        mainEvents = championships.allMainEvents(),
        depEvents = depEvents
    )
    return LiveListEventsOutcomeFilterState(
        timeMark = timeMark,
        checkedOutcomeFilterItem = emptyMap(),
        items = sortedOutcomeGroups
    )
}
