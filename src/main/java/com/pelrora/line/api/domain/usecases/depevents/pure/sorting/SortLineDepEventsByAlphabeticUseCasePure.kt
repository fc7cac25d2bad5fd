/*
 * Orders events by statName ascending and returns a copy of Events whose map iterates in that
 * order.
 */
package com.pelrora.line.api.domain.usecases.depevents.pure.sorting

import com.pelrora.line.api.domain.models.event.Event
import com.pelrora.line.api.domain.models.event.Events

class SortLineDepEventsByAlphabeticUseCasePure {

    /**
     * toMap keeps the list order, and sortedWith is stable, so events with equal statName keep
     * their input order.
     */
    operator fun invoke(events: Events) =
        events.copy(
            value = events.value.toList()
                .sortedWith { (_, event1), (_, event2) ->
                    compare(event1, event2)
                }
                .toMap()
        )

    private fun compare(event1: Event, event2: Event) = when {
        event1.statName > event2.statName -> +1
        event1.statName < event2.statName -> -1
        else -> 0
    }
}
