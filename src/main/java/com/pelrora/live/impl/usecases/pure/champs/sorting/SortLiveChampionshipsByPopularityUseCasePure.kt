/*
 * Orders championships by ascending cnCh, falls back to ascending order and then ascending name
 * when earlier keys tie, and rebuilds an insertion-ordered map from the sorted pairs.
 */
package com.pelrora.live.impl.usecases.pure.champs.sorting

import com.pelrora.line.api.domain.models.ChampionshipId
import com.pelrora.live.api.domain.models.championship.LiveChampionshipDomain
import com.pelrora.live.api.domain.models.championship.LiveChampionshipsDomain
import com.pelrora.live.api.usecases.pure.champs.sorting.ISortLiveChampionshipsByPopularityUseCasePure

internal class SortLiveChampionshipsByPopularityUseCasePure : ISortLiveChampionshipsByPopularityUseCasePure {

    override operator fun invoke(championship: LiveChampionshipsDomain): LiveChampionshipsDomain {
        return championship.copy(
            value = championship.value.toList().sortedWith(comparator).toMap()
        )
    }

    private val comparator: Comparator<Pair<ChampionshipId, LiveChampionshipDomain>> =
        Comparator { item1, item2 -> compare(item1.second, item2.second) }

    private fun compare(
        first: LiveChampionshipDomain,
        second: LiveChampionshipDomain,
    ): Int = when {
        // A key is checked only when all earlier keys are equal. With cnCh 3 and 3 and order 2 and
        // 5, the first item sorts earlier because 2 < 5, and the names are never compared.
        first.cnCh > second.cnCh -> 1
        first.cnCh < second.cnCh -> -1

        first.order > second.order -> 1
        first.order < second.order -> -1

        first.name.compareTo(second.name) > 0 -> 1
        first.name.compareTo(second.name) < 0 -> -1

        else -> 0
    }
}
