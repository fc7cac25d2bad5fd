/*
 * Orders events by home team name and then by away team name, using String natural ordering, which
 * is case-sensitive.
 */
package com.pelrora.line.api.domain.usecases.events.pure.sorting

import com.pelrora.line.api.domain.models.event.Event
import com.pelrora.line.api.domain.models.event.Events

class SortLineEventsByAlphabeticUseCasePure {

    operator fun invoke(events: Events): Events {
        // The map is rebuilt from the sorted pairs, so iteration follows the new order. sortedWith
        // is stable, so events whose two names are both equal keep their input order.
        val sortedEvents = events.value.toList().sortedWith { (_, event1), (_, event2) ->
            compare(event1, event2)
        }.toMap()

        return events.copy(value = sortedEvents)
    }

    private fun compare(event1: Event, event2: Event): Int = when {
        event1.homeTeamName > event2.homeTeamName -> 1
        event1.homeTeamName < event2.homeTeamName -> -1
        event1.awayTeamName > event2.awayTeamName -> 1
        event1.awayTeamName < event2.awayTeamName -> -1
        else -> 0
    }
}
