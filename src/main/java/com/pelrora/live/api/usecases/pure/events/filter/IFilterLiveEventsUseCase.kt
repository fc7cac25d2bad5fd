/*
 * Contract that takes a video filter type and events and returns events. The filter choice is
 * passed with each call.
 */
package com.pelrora.live.api.usecases.pure.events.filter

import com.pelrora.live.api.domain.models.LiveVideoFilterType
import com.pelrora.live.api.domain.models.event.LiveEventsDomain

fun interface IFilterLiveEventsUseCase {
    operator fun invoke(
        videoFilterType: LiveVideoFilterType,
        events: LiveEventsDomain,
    ): LiveEventsDomain
}
