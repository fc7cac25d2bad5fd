/*
 * Orders events ascending by cnCh, then numSort, then statName, and returns a copy of Events with
 * its map rebuilt in that order. Each later key decides only when all earlier keys tie.
 */
package com.pelrora.line.api.domain.usecases.depevents.pure.sorting

import com.pelrora.line.api.domain.models.event.Event
import com.pelrora.line.api.domain.models.event.Events

class SortLineDepEventsByPopularityUseCasePure {

    operator fun invoke(events: Events) =
        events.copy(
            value = events.value.toList()
                .sortedWith { (_, event1), (_, event2) ->
                    compare(event1, event2)
                }
                .toMap()
        )

    /**
     * Example: cnCh 2 against 5 gives -1 whatever numSort is; with equal cnCh, numSort 3 against 1
     * gives +1.
     */
    private fun compare(event1: Event, event2: Event) = when {
        event1.cnCh > event2.cnCh -> +1
        event1.cnCh < event2.cnCh -> -1
        event1.numSort > event2.numSort -> +1
        event1.numSort < event2.numSort -> -1
        event1.statName > event2.statName -> +1
        event1.statName < event2.statName -> -1
        else -> 0
    }
}
