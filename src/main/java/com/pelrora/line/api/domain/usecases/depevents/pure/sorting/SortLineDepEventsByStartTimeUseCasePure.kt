/*
 * Orders events by dateInUnixEpochSeconds, earliest first, and breaks ties with the same cnCh,
 * numSort, statName chain the popularity sorter uses. The result is a copy of Events with its map
 * rebuilt in sorted order.
 */
package com.pelrora.line.api.domain.usecases.depevents.pure.sorting

import com.pelrora.line.api.domain.models.event.Event
import com.pelrora.line.api.domain.models.event.Events

class SortLineDepEventsByStartTimeUseCasePure {

    operator fun invoke(events: Events): Events =
        events.copy(
            value = events.value.toList()
                .sortedWith { (_, event1), (_, event2) ->
                    compare(event1, event2)
                }
                .toMap()
        )

    /**
     * A full tie returns 0, so the stable sort keeps those events in their input order.
     */
    private fun compare(event1: Event, event2: Event) = when {
        event1.dateInUnixEpochSeconds > event2.dateInUnixEpochSeconds -> +1
        event1.dateInUnixEpochSeconds < event2.dateInUnixEpochSeconds -> -1
        event1.cnCh > event2.cnCh -> +1
        event1.cnCh < event2.cnCh -> -1
        event1.numSort > event2.numSort -> +1
        event1.numSort < event2.numSort -> -1
        event1.statName > event2.statName -> +1
        event1.statName < event2.statName -> -1
        else -> 0
    }
}
