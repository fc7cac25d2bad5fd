/*
 * Runs the championship pipeline: it filters, then sorts by the chosen type, then may move test
 * championships first, and each step takes the copy made by the step before. The steps default to
 * fresh instances, so the class can be built with no arguments.
 */
package com.pelrora.line.api.domain.usecases.championships.pure

import com.pelrora.line.api.domain.models.Championships
import com.pelrora.line.linesettings.api.domain.models.FilterByDuration
import com.pelrora.line.linesettings.api.domain.models.FilterByTime
import com.pelrora.line.linesettings.api.domain.models.SortingType

class PrepareLineChampionshipsUseCasePure(
    private val filterLineChampionshipsUseCasePure: FilterLineChampionshipsUseCasePure = FilterLineChampionshipsUseCasePure(),
    private val sortLineChampionshipsUseCasePure: SortLineChampionshipsUseCasePure = SortLineChampionshipsUseCasePure(),
    private val raiseTestChampionshipsUpUseCasePure: RaiseTestChampionshipsUpUseCasePure = RaiseTestChampionshipsUpUseCasePure()
) {
    operator fun invoke(
        filterByDuration: FilterByDuration,
        filterByTime: FilterByTime,
        sortingType: SortingType,
        championships: Championships,
        isNeedRaiseTestChampionshipsUp: Boolean
    ): Championships {
        val byFilter = filterLineChampionshipsUseCasePure(
            filterByDuration = filterByDuration,
            filterByTime = filterByTime,
            championships = championships
        )

        val byComparator =
            sortLineChampionshipsUseCasePure(
                sortingType = sortingType,
                championship = byFilter
            )

        // Raising must come after sorting because the raise step is a stable sort, so each group
        // keeps the order just set. Sorting afterwards would scatter the test entries again.
        return if (isNeedRaiseTestChampionshipsUp) {
            raiseTestChampionshipsUpUseCasePure(byComparator)
        } else {
            byComparator
        }
    }
}
