/*
 * Orders the sports map for the chosen sorting type. Only POPULARITY reorders entries, and the
 * other types return the input instance unchanged.
 */
package com.pelrora.live.impl.usecases.pure.sports.sorting

import com.pelrora.live.api.domain.models.LiveSortingType
import com.pelrora.live.api.domain.models.sport.LiveSportsDomain
import com.pelrora.live.api.usecases.sort.ISortLiveSportsUseCasePure

class SortLiveSportsUseCasePure : ISortLiveSportsUseCasePure {

    override fun invoke(
        sortingType: LiveSortingType,
        sports: LiveSportsDomain
    ): LiveSportsDomain {
        // The when expression has no else branch. Adding a LiveSortingType value stops compilation
        // until that value is handled here.
        return when (sortingType) {
            LiveSortingType.ALPHABETIC -> {
                sports
            }
            LiveSortingType.START_TIME -> {
                sports
            }
            LiveSortingType.POPULARITY -> {
                // Entries are sorted ascending by orderPop. sortedBy is stable, so ties keep their
                // prior order, and toMap keeps the sorted iteration order. For example, orderPop
                // values 3, 1, 2 become 1, 2, 3.
                sports.copy(
                    sports.value
                        .toList()
                        .sortedBy { it.second.orderPop }
                        .toMap()
                )
            }
        }
    }
}
