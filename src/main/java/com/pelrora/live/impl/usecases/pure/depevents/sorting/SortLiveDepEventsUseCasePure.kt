/*
 * Picks one of three sorters from the LiveSortingType and returns its result unchanged. Each
 * sorter reorders the same LiveEventsDomain and keeps it as an order-preserving map. This class is
 * the ISortLiveEventsUseCase implementation that the prepare step uses by default.
 */
package com.pelrora.live.impl.usecases.pure.depevents.sorting

import com.pelrora.live.api.domain.models.LiveSortingType
import com.pelrora.live.api.domain.models.event.LiveEventsDomain
import com.pelrora.live.api.usecases.pure.events.sorting.ISortLiveEventsUseCase

class SortLiveDepEventsUseCasePure(
    private val sortLiveDepEventsByAlphabeticUseCasePure: SortLiveDepEventsByAlphabeticUseCasePure =
        SortLiveDepEventsByAlphabeticUseCasePure(),

    private val sortLiveDepEventsByStartTimeUseCasePure: SortLiveDepEventsByStartTimeUseCasePure =
        SortLiveDepEventsByStartTimeUseCasePure(),

    private val sortLiveDepEventsByPopularityUseCasePure: SortLiveDepEventsByPopularityUseCasePure =
        SortLiveDepEventsByPopularityUseCasePure()
) : ISortLiveEventsUseCase {

    override fun invoke(
        sortingType: LiveSortingType,
        events: LiveEventsDomain
    ): LiveEventsDomain {
        // The when is an expression with no else branch, so it must cover every LiveSortingType.
        // Adding a sorting type needs a branch here.
        return when (sortingType) {
            LiveSortingType.ALPHABETIC -> sortLiveDepEventsByAlphabeticUseCasePure.execute(events)
            LiveSortingType.START_TIME -> sortLiveDepEventsByStartTimeUseCasePure.execute(events)
            LiveSortingType.POPULARITY -> sortLiveDepEventsByPopularityUseCasePure.execute(events)
        }
    }
}
