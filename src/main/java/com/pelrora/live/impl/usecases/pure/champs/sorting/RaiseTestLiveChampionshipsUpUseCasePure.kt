/*
 * Moves test championships ahead of the rest by stable-sorting the id/championship pairs on isTest
 * alone and rebuilding an insertion-ordered map.
 */
package com.pelrora.live.impl.usecases.pure.champs.sorting

import com.pelrora.line.api.domain.models.ChampionshipId
import com.pelrora.live.api.domain.models.championship.LiveChampionshipDomain
import com.pelrora.live.api.domain.models.championship.LiveChampionshipsDomain

internal class RaiseTestLiveChampionshipsUpUseCasePure {

    operator fun invoke(championship: LiveChampionshipsDomain): LiveChampionshipsDomain {
        return championship.copy(
            value = championship.value.toList().sortedWith(comparator).toMap()
        )
    }

    private val comparator: Comparator<Pair<ChampionshipId, LiveChampionshipDomain>> =
        Comparator { item1, item2 -> compare(item1.second, item2.second) }

    private fun compare(item1: LiveChampionshipDomain, item2: LiveChampionshipDomain): Int {
        val firstIsTest = item1.isTest
        val secondIsTest = item2.isTest
        // Returns -1 when only the first item is a test and 1 when only the second is. Equal flags
        // give 0, so those pairs keep their order: A, T1, B, T2 becomes T1, T2, A, B.
        return when {
            firstIsTest && !secondIsTest -> -1
            secondIsTest && !firstIsTest -> 1
            else -> 0
        }
    }
}
