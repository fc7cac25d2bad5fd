/*
 * Single-method contract that maps events to events. A lambda can implement it.
 */
package com.pelrora.live.api.usecases.pure.events.sorting

import com.pelrora.live.api.domain.models.event.LiveEventsDomain

fun interface ISortLiveEventsByPopularityUseCasePure {
    operator fun invoke(events: LiveEventsDomain): LiveEventsDomain
}
