/*
 * Sorts a Championships map in ascending order by cnCh, then order, then name, and rebuilds an
 * ordered map from the sorted entry pairs.
 */
package com.pelrora.line.api.domain.usecases.championships.pure

import com.pelrora.line.api.domain.models.Championship
import com.pelrora.line.api.domain.models.ChampionshipId
import com.pelrora.line.api.domain.models.Championships
import kotlin.Comparator

class SortLineChampionshipsByPopularityUseCasePure {
    operator fun invoke(
        championship: Championships
    ) = championship.copy(
        value = championship.value.toList()
            .sortedWith(comparator = comparator)
            .toMap()
    )

    private val comparator =
        Comparator<Pair<ChampionshipId, Championship>> { (_, item1), (_, item2) ->
            compare(first = item1, second = item2)
        }

    private fun compare(
        first: Championship,
        second: Championship
    ) = when {
        // A later key is reached only on a tie in all earlier ones, so cnCh 3 sorts before cnCh 5
        // whatever their order or name, and entries equal on all three keep input order.
        first.cnCh > second.cnCh -> 1
        first.cnCh < second.cnCh -> -1

        first.order > second.order -> 1
        first.order < second.order -> -1

        first.name > second.name -> 1
        first.name < second.name -> -1

        else -> 0
    }
}
