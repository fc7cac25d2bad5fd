/*
 * Chooses one of three sorters by SortingType. Only the popularity sorter reads orderType; the
 * alphabetic and start-time sorters ignore it. Each sorter is a constructor parameter with a
 * default instance.
 */
package com.pelrora.line.api.domain.usecases.events.pure.sorting

import com.pelrora.line.api.domain.models.event.Events
import com.pelrora.line.linesettings.api.domain.models.SortingType

class SortLineEventsUseCasePure(
    private val sortLineEventsByPopularityUseCasePure: SortLineEventsByPopularityUseCasePure =
        SortLineEventsByPopularityUseCasePure(),
    private val sortLineEventsByAlphabeticUseCasePure: SortLineEventsByAlphabeticUseCasePure =
        SortLineEventsByAlphabeticUseCasePure(),
    private val sortLineEventsByStartTimeUseCasePure: SortLineEventsByStartTimeUseCasePure =
        SortLineEventsByStartTimeUseCasePure(),
) {

    /**
     * The when is used as an expression with no else branch, so the compiler requires a branch for
     * every SortingType value. A new value will not compile until it is handled here.
     */
    operator fun invoke(sortingType: SortingType, orderType: List<String>, events: Events): Events = when (sortingType) {
        SortingType.POPULARITY -> sortLineEventsByPopularityUseCasePure(events, orderType)
        SortingType.ALPHABETIC -> sortLineEventsByAlphabeticUseCasePure(events)
        SortingType.START_TIME -> sortLineEventsByStartTimeUseCasePure(events)
    }
}
