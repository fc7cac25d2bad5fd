/*
 * Orders events by start time, earliest first, then by home and away team names for events that
 * start in the same second.
 */
package com.pelrora.line.api.domain.usecases.events.pure.sorting

import com.pelrora.line.api.domain.models.event.Event
import com.pelrora.line.api.domain.models.event.Events

class SortLineEventsByStartTimeUseCasePure {

    operator fun invoke(events: Events): Events {
        // The map is rebuilt from the sorted pairs so that iteration follows the new order. Events
        // with identical time and names keep their input order.
        val sortedEvents = events.value.toList().sortedWith { (_, event1), (_, event2) ->
            compare(event1, event2)
        }.toMap()

        return events.copy(value = sortedEvents)
    }

    private fun compare(event1: Event, event2: Event): Int = when {
        event1.dateInUnixEpochSeconds > event2.dateInUnixEpochSeconds -> 1
        event1.dateInUnixEpochSeconds < event2.dateInUnixEpochSeconds -> -1
        event1.homeTeamName > event2.homeTeamName -> 1
        event1.homeTeamName < event2.homeTeamName -> -1
        event1.awayTeamName > event2.awayTeamName -> 1
        event1.awayTeamName < event2.awayTeamName -> -1
        else -> 0
    }
}
