/*
 * Orders events by cnCh ascending, then numSort, then statName. toMap keeps the resulting order.
 */
package com.pelrora.live.impl.usecases.pure.depevents.sorting

import com.pelrora.live.api.domain.models.event.LiveEventsDomain

class SortLiveDepEventsByPopularityUseCasePure {
    fun execute(
        events: LiveEventsDomain
    ): LiveEventsDomain = events.value.toList().sortedWith { event1, event2 ->
        when {
            // Each later key is checked only on a tie. For example, cnCh 3 comes before cnCh 5
            // whatever numSort is. Full ties keep input order.
            event1.second.cnCh > event2.second.cnCh -> 1
            event1.second.cnCh < event2.second.cnCh -> -1
            event1.second.numSort > event2.second.numSort -> 1
            event1.second.numSort < event2.second.numSort -> -1
            event1.second.statName > event2.second.statName -> 1
            event1.second.statName < event2.second.statName -> -1
            else -> 0
        }
    }.toMap().let { events.copy(value = it) }
}
