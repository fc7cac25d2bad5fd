/*
 * Orders live events ascending by cnCh, then by start time in epoch seconds, then by numSort, then
 * by home and away team name. It returns a copy of the LiveEventsDomain whose map iterates in that
 * order. Each key is only consulted when all earlier keys tie.
 */
package com.pelrora.live.impl.usecases.pure.events.sorting

import com.pelrora.live.api.domain.models.event.LiveEventDomain
import com.pelrora.live.api.domain.models.event.LiveEventsDomain
import com.pelrora.live.api.usecases.pure.events.sorting.ISortLiveEventsByPopularityUseCasePure

internal class SortLiveEventsByPopularityUseCasePure : ISortLiveEventsByPopularityUseCasePure {
    /**
     * Because the sort is stable and toMap keeps the sorted pair order, events that tie on every
     * key stay in their input map order.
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
        if (event1.cnCh > event2.cnCh) {
            return 1
        }

        if (event1.cnCh < event2.cnCh) {
            return -1
        }

        // Example: with equal cnCh, an event started at 1000 sorts before one started at 2000,
        // whatever their numSort values.
        val startedTimeInUnixEpochSeconds1 = event1.startedTime.startedTimeInUnixEpochSeconds
        val startedTimeInUnixEpochSeconds2 = event2.startedTime.startedTimeInUnixEpochSeconds
        if (startedTimeInUnixEpochSeconds1 > startedTimeInUnixEpochSeconds2) {
            return 1
        }

        if (startedTimeInUnixEpochSeconds1 < startedTimeInUnixEpochSeconds2) {
            return -1
        }

        if (event1.numSort > event2.numSort) {
            return 1
        }

        if (event1.numSort < event2.numSort) {
            return -1
        }

        // Team names only decide when cnCh, start time and numSort all tie. This gives the same
        // final keys as the alphabetic sorter.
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
