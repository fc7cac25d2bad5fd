/*
 * Orders live events by start time, earliest epoch second first, falling back to home team name
 * and then away team name. It returns a copy of the LiveEventsDomain holding a map rebuilt in that
 * order.
 */
package com.pelrora.live.impl.usecases.pure.events.sorting

import com.pelrora.live.api.domain.models.event.LiveEventDomain
import com.pelrora.live.api.domain.models.event.LiveEventsDomain
import com.pelrora.live.api.usecases.pure.events.sorting.ISortLiveEventsByStartTimeUseCasePure

internal class SortLiveEventsByStartTimeUseCasePure : ISortLiveEventsByStartTimeUseCasePure {
    /**
     * The map is sorted as a list of key-event pairs. The stable sort and the order-keeping toMap
     * mean that exact ties stay in input order.
     */
    override operator fun invoke(
        events: LiveEventsDomain,
    ): LiveEventsDomain = events.copy(
        value = events.value
            .toList()
            .sortedWith { (_, event1), (_, event2) -> compare(event1, event2) }
            .toMap(),
    )

    private fun compare(
        event1: LiveEventDomain,
        event2: LiveEventDomain,
    ): Int {
        val startedTimeInUnixEpochSeconds1 = event1.startedTime.startedTimeInUnixEpochSeconds
        val startedTimeInUnixEpochSeconds2 = event2.startedTime.startedTimeInUnixEpochSeconds
        // Example: comparing 1700 with 1650 returns 1 here, so the event started at 1650 comes
        // first. Equal seconds fall through to the team names.
        if (startedTimeInUnixEpochSeconds1 > startedTimeInUnixEpochSeconds2) {
            return 1
        }

        if (startedTimeInUnixEpochSeconds1 < startedTimeInUnixEpochSeconds2) {
            return -1
        }

        if (event1.homeTeamName > event2.homeTeamName) {
            return 1
        }

        if (event1.homeTeamName < event2.homeTeamName) {
            return -1
        }

        if (event1.awayTeamName > event2.awayTeamName) {
            return 1
        }

        if (event1.awayTeamName < event2.awayTeamName) {
            return -1
        }

        return 0
    }
}
