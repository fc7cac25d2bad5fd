/*
 * Contract that takes a sorting type and events and returns events. The order is chosen by an
 * argument rather than by picking an interface.
 */
package com.pelrora.live.api.usecases.pure.events.sorting

import com.pelrora.live.api.domain.models.LiveSortingType
import com.pelrora.live.api.domain.models.event.LiveEventsDomain

fun interface ISortLiveEventsUseCase {
    operator fun invoke(
        sortingType: LiveSortingType,
        events: LiveEventsDomain,
    ): LiveEventsDomain
}
