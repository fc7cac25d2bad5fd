/*
 * Reorders the entries of a LiveEventsDomain map by home team name, then by away team name, and
 * returns a copy whose map iterates in that order; the keys and the events themselves are
 * unchanged.
 */
package com.pelrora.live.impl.usecases.pure.events.sorting

import com.pelrora.live.api.domain.models.event.LiveEventDomain
import com.pelrora.live.api.domain.models.event.LiveEventsDomain
import com.pelrora.live.api.usecases.pure.events.sorting.ISortLiveEventsByAlphabeticUseCasePure

internal class SortLiveEventsByAlphabeticUseCasePure : ISortLiveEventsByAlphabeticUseCasePure {
    /**
     * The map becomes a list of key-event pairs so it can be sorted, and toMap rebuilds it in
     * sorted order. sortedWith is stable, so events whose names both tie keep their input order.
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
        if (event1.homeTeamName > event2.homeTeamName) {
            return 1
        }

        if (event1.homeTeamName < event2.homeTeamName) {
            return -1
        }

        // The away team only decides when the home team names are equal.
        if (event1.awayTeamName > event2.awayTeamName) {
            return 1
        }

        if (event1.awayTeamName < event2.awayTeamName) {
            return -1
        }

        return 0
    }
}
