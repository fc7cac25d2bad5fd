/*
 * Sends a sort request to one of three injected sorters, chosen by LiveSortingType, and returns
 * that sorter's result unchanged. The sorters default to the concrete implementations in this
 * package, so the class can be built with no arguments. Callers may still pass other
 * implementations of the sorter interfaces.
 */
package com.pelrora.live.impl.usecases.pure.events.sorting

import com.pelrora.live.api.domain.models.LiveSortingType
import com.pelrora.live.api.domain.models.event.LiveEventsDomain
import com.pelrora.live.api.usecases.pure.events.sorting.ISortLiveEventsByAlphabeticUseCasePure
import com.pelrora.live.api.usecases.pure.events.sorting.ISortLiveEventsByPopularityUseCasePure
import com.pelrora.live.api.usecases.pure.events.sorting.ISortLiveEventsByStartTimeUseCasePure
import com.pelrora.live.api.usecases.pure.events.sorting.ISortLiveEventsUseCase

/**
 * Sorts live events.
 */
internal class SortLiveEventsUseCase(
    private val sortLiveEventsByPopularityUseCasePure: ISortLiveEventsByPopularityUseCasePure = SortLiveEventsByPopularityUseCasePure(),
    private val sortLiveEventsByStartTimeUseCasePure: ISortLiveEventsByStartTimeUseCasePure = SortLiveEventsByStartTimeUseCasePure(),
    private val sortLiveEventsByAlphabeticUseCasePure: ISortLiveEventsByAlphabeticUseCasePure = SortLiveEventsByAlphabeticUseCasePure(),
) : ISortLiveEventsUseCase {
    /**
     * The when has no else branch, so it must cover every LiveSortingType. Adding a new type will
     * not compile until a matching branch is added here.
     */
    override operator fun invoke(
        sortingType: LiveSortingType,
        events: LiveEventsDomain,
    ): LiveEventsDomain = when (sortingType) {
        LiveSortingType.POPULARITY -> sortLiveEventsByPopularityUseCasePure.invoke(events = events)
        LiveSortingType.START_TIME -> sortLiveEventsByStartTimeUseCasePure.invoke(events = events)
        LiveSortingType.ALPHABETIC -> sortLiveEventsByAlphabeticUseCasePure.invoke(events = events)
    }
}
