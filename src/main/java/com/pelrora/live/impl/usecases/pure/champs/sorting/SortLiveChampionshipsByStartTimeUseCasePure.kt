/*
 * Orders championships by the start time of their next event, earliest first, and uses the name as
 * a tie-breaker. It then rebuilds an insertion-ordered map from the sorted id/championship pairs.
 */
package com.pelrora.live.impl.usecases.pure.champs.sorting

import com.pelrora.line.api.domain.models.ChampionshipId
import com.pelrora.live.api.domain.models.championship.LiveChampionshipDomain
import com.pelrora.live.api.domain.models.championship.LiveChampionshipsDomain
import com.pelrora.live.api.usecases.pure.champs.sorting.ISortLiveChampionshipsByStartTimeUseCasePure

internal class SortLiveChampionshipsByStartTimeUseCasePure : ISortLiveChampionshipsByStartTimeUseCasePure {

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
        // Smaller epoch-second values are earlier times, so 1000 sorts before 1600. Only
        // championships with the same next start time reach the name comparison, which is
        // case-sensitive.
        first.nextEventStartDateInUnixEpochSeconds > second.nextEventStartDateInUnixEpochSeconds -> 1
        first.nextEventStartDateInUnixEpochSeconds < second.nextEventStartDateInUnixEpochSeconds -> -1

        first.name.compareTo(second.name) > 0 -> 1
        first.name.compareTo(second.name) < 0 -> -1

        else -> 0
    }
}
