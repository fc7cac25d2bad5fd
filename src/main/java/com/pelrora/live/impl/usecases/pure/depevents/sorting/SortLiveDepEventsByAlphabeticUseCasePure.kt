/*
 * Orders events by statName ascending, using case-sensitive String comparison. toMap keeps the
 * sorted order.
 */
package com.pelrora.live.impl.usecases.pure.depevents.sorting

import com.pelrora.live.api.domain.models.event.LiveEventsDomain

class SortLiveDepEventsByAlphabeticUseCasePure {
    fun execute(
        events: LiveEventsDomain
    ): LiveEventsDomain = events.value.toList().sortedWith { event1, event2 ->
        when {
            // Equal names return 0. sortedWith is stable, so ties keep their input order.
            event1.second.statName > event2.second.statName -> 1
            event1.second.statName < event2.second.statName -> -1
            else -> 0
        }
    }.toMap().let { events.copy(value = it) }
}
