/*
 * Prepares live championships in three steps: filter, sort by the requested sorting type, then
 * optionally move test championships to the front. Each step takes the previous step's output. All
 * three collaborators default to concrete implementations and can be replaced through the internal
 * constructor.
 */
package com.pelrora.live.impl.usecases.pure.champs

import com.pelrora.live.api.domain.models.LiveSortingType
import com.pelrora.live.api.domain.models.championship.LiveChampionshipsDomain
import com.pelrora.live.api.usecases.pure.champs.prepare.IPrepareLiveChampionshipsUseCase
import com.pelrora.live.api.usecases.pure.champs.sorting.ISortLiveChampionshipsUseCase
import com.pelrora.live.impl.usecases.pure.champs.filter.FilterLiveChampionshipsUseCase
import com.pelrora.live.impl.usecases.pure.champs.sorting.RaiseTestLiveChampionshipsUpUseCasePure
import com.pelrora.live.impl.usecases.pure.champs.sorting.SortLiveChampionshipsUseCase

class PrepareLiveChampionshipsUseCase
internal constructor(
    private val filterLiveChampionshipsUseCasePure: FilterLiveChampionshipsUseCase = FilterLiveChampionshipsUseCase(),
    private val sortLiveChampionshipsUseCasePure: ISortLiveChampionshipsUseCase = SortLiveChampionshipsUseCase(),
    private val raiseTestLiveChampionshipsUpUseCasePure: RaiseTestLiveChampionshipsUpUseCasePure = RaiseTestLiveChampionshipsUpUseCasePure(),
) : IPrepareLiveChampionshipsUseCase {

    override operator fun invoke(
        sortingType: LiveSortingType,
        championships: LiveChampionshipsDomain,
        isNeedRaiseTestChampionshipsUp: Boolean
    ): LiveChampionshipsDomain {
        val filterChampionships = filterLiveChampionshipsUseCasePure.invoke(championships)

        val sortedChampionships = sortLiveChampionshipsUseCasePure.invoke(
            sortingType,
            filterChampionships
        )

        // Raising test championships comes after sorting because its comparator treats all test
        // items as equal and all non-test items as equal. The stable sort then keeps the chosen
        // order inside each group, whereas raising first would let the main sort scatter the test
        // items again.
        val rearrangeChampionships = if (isNeedRaiseTestChampionshipsUp)
            raiseTestLiveChampionshipsUpUseCasePure.invoke(sortedChampionships)
        else sortedChampionships

        return rearrangeChampionships
    }
}
