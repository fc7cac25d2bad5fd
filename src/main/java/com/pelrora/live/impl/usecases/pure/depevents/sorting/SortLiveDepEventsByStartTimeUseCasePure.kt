/*
 * Orders events by start time in Unix epoch seconds, earliest first. Events that start in the same
 * second fall back to statName.
 */
package com.pelrora.live.impl.usecases.pure.depevents.sorting

import com.pelrora.live.api.domain.models.event.LiveEventsDomain

class SortLiveDepEventsByStartTimeUseCasePure {
    fun execute(events: LiveEventsDomain): LiveEventsDomain {
        return events.value.toList().sortedWith { event1, event2 ->
            when {
                // For example, starts at 100 and 200 put the 100 event first. Equal starts compare
                // names, and a full tie keeps input order.
                event1.second.startedTime.startedTimeInUnixEpochSeconds > event2.second.startedTime.startedTimeInUnixEpochSeconds -> 1
                event1.second.startedTime.startedTimeInUnixEpochSeconds < event2.second.startedTime.startedTimeInUnixEpochSeconds -> -1
                event1.second.statName > event2.second.statName -> 1
                event1.second.statName < event2.second.statName -> -1
                else -> 0
            }
        }.toMap().let { events.copy(value = it) }
    }
}
