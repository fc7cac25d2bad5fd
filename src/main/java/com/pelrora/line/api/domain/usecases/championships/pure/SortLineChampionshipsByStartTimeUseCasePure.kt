/*
 * Sorts a Championships map by next event start time, earliest first, with name breaking ties, and
 * returns a copy holding the reordered map.
 */
package com.pelrora.line.api.domain.usecases.championships.pure

import com.pelrora.line.api.domain.models.Championship
import com.pelrora.line.api.domain.models.ChampionshipId
import com.pelrora.line.api.domain.models.Championships
import kotlin.Comparator

class SortLineChampionshipsByStartTimeUseCasePure {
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
        // Both values are Unix epoch seconds, so smaller is earlier: 100 sorts before 200, and two
        // championships both at 100 fall back to name order.
        first.nextEventStartDateInUnixEpochSeconds > second.nextEventStartDateInUnixEpochSeconds -> 1
        first.nextEventStartDateInUnixEpochSeconds < second.nextEventStartDateInUnixEpochSeconds -> -1

        first.name > second.name -> 1
        first.name < second.name -> -1

        else -> 0
    }
}
