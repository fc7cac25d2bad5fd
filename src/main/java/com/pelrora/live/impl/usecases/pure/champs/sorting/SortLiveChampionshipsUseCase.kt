/*
 * Sends championship sorting to one of three strategy objects chosen by the sorting type:
 * popularity, start time or alphabetic. The strategies are held as interfaces with concrete
 * defaults, so code within the module can inject other implementations through the internal
 * constructor.
 */
package com.pelrora.live.impl.usecases.pure.champs.sorting

import com.pelrora.live.api.domain.models.LiveSortingType
import com.pelrora.live.api.domain.models.championship.LiveChampionshipsDomain
import com.pelrora.live.api.usecases.pure.champs.sorting.ISortLiveChampionshipsByAlphabeticUseCasePure
import com.pelrora.live.api.usecases.pure.champs.sorting.ISortLiveChampionshipsByPopularityUseCasePure
import com.pelrora.live.api.usecases.pure.champs.sorting.ISortLiveChampionshipsByStartTimeUseCasePure
import com.pelrora.live.api.usecases.pure.champs.sorting.ISortLiveChampionshipsUseCase

internal class SortLiveChampionshipsUseCase
internal constructor(
    private val sortLiveChampionshipsByPopularityUseCasePure: ISortLiveChampionshipsByPopularityUseCasePure = SortLiveChampionshipsByPopularityUseCasePure(),
    private val sortLiveChampionshipByStartTimeUseCasePure: ISortLiveChampionshipsByStartTimeUseCasePure = SortLiveChampionshipsByStartTimeUseCasePure(),
    private val sortLiveChampionshipByAlphabeticUseCasePure: ISortLiveChampionshipsByAlphabeticUseCasePure = SortLiveChampionshipsByAlphabeticUseCasePure(),
) : ISortLiveChampionshipsUseCase {

    override operator fun invoke(
        sortingType: LiveSortingType,
        championship: LiveChampionshipsDomain
    ): LiveChampionshipsDomain {
        // This when is returned as a value and has no else branch, so it must cover every
        // LiveSortingType. A new sorting type will fail to compile until a branch and strategy are
        // added here.
        return when (sortingType) {
            LiveSortingType.POPULARITY -> sortLiveChampionshipsByPopularityUseCasePure(
                championship
            )

            LiveSortingType.START_TIME -> sortLiveChampionshipByStartTimeUseCasePure(
                championship
            )

            LiveSortingType.ALPHABETIC -> sortLiveChampionshipByAlphabeticUseCasePure(
                championship
            )
        }
    }
}
