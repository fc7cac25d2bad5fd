/*
 * Picks one of three sorters by SortingType and returns the reordered Events that sorter produces.
 * Each sorter is a constructor parameter with a default instance, so a caller may pass its own.
 */
package com.pelrora.line.api.domain.usecases.depevents.pure.sorting

import com.pelrora.line.api.domain.models.event.Events
import com.pelrora.line.linesettings.api.domain.models.SortingType

class SortLineDepEventsUseCasePure(
    private val sortLineDepEventsByPopularityUseCasePure: SortLineDepEventsByPopularityUseCasePure =
        SortLineDepEventsByPopularityUseCasePure(),
    private val sortLineDepEventsByAlphabeticUseCasePure: SortLineDepEventsByAlphabeticUseCasePure =
        SortLineDepEventsByAlphabeticUseCasePure(),
    private val sortLineDepEventsByStartTimeUseCasePure: SortLineDepEventsByStartTimeUseCasePure =
        SortLineDepEventsByStartTimeUseCasePure(),
) {

    /**
     * The when is an expression, so it must cover every SortingType. Adding an enum constant stops
     * compilation here until a branch is added for it.
     */
    operator fun invoke(
        sortingType: SortingType,
        events: Events
    ) = when (sortingType) {
        SortingType.POPULARITY ->
            sortLineDepEventsByPopularityUseCasePure(events)
        SortingType.START_TIME ->
            sortLineDepEventsByStartTimeUseCasePure(events)
        SortingType.ALPHABETIC ->
            sortLineDepEventsByAlphabeticUseCasePure(events)
    }
}
