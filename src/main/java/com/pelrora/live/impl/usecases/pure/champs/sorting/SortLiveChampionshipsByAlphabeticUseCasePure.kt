/*
 * Orders championships by name in ascending string order. It turns the map into id/championship
 * pairs, sorts them, and copies an insertion-ordered map rebuilt from them into the result.
 */
package com.pelrora.live.impl.usecases.pure.champs.sorting

import com.pelrora.line.api.domain.models.ChampionshipId
import com.pelrora.live.api.domain.models.championship.LiveChampionshipDomain
import com.pelrora.live.api.domain.models.championship.LiveChampionshipsDomain
import com.pelrora.live.api.usecases.pure.champs.sorting.ISortLiveChampionshipsByAlphabeticUseCasePure

internal class SortLiveChampionshipsByAlphabeticUseCasePure :
    ISortLiveChampionshipsByAlphabeticUseCasePure {

    override operator fun invoke(championship: LiveChampionshipsDomain): LiveChampionshipsDomain {
        return championship.copy(
            value = championship.value.toList().sortedWith(comparator).toMap()
        )
    }

    private val comparator: Comparator<Pair<ChampionshipId, LiveChampionshipDomain>> =
        Comparator { item1, item2 -> compare(item1.second, item2.second) }

    private fun compare(item1: LiveChampionshipDomain, item2: LiveChampionshipDomain): Int {
        // String.compareTo is case-sensitive and compares UTF-16 code units, so uppercase names
        // come before lowercase ones: "Zeta" precedes "alpha". Equal names return 0, and the
        // stable sort keeps their incoming order.
        return when {
            item1.name.compareTo(item2.name) > 0 -> 1
            item1.name.compareTo(item2.name) < 0 -> -1
            else -> 0
        }
    }
}
