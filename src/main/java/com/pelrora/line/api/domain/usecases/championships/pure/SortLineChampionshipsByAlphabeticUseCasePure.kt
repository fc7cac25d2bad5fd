/*
 * Sorts a Championships map by name in ascending order by turning its entries into pairs, sorting
 * them and rebuilding an ordered map.
 */
package com.pelrora.line.api.domain.usecases.championships.pure

import com.pelrora.line.api.domain.models.Championship
import com.pelrora.line.api.domain.models.ChampionshipId
import com.pelrora.line.api.domain.models.Championships
import kotlin.Comparator

class SortLineChampionshipsByAlphabeticUseCasePure {
    operator fun invoke(
        championship: Championships
    ) = championship.copy(
        value = championship.value.toList()
            .sortedWith(comparator = comparator)
            .toMap()
    )

    private val comparator =
        Comparator<Pair<ChampionshipId, Championship>> { (_, item1), (_, item2) ->
            compare(item1 = item1, item2 = item2)
        }

    private fun compare(
        item1: Championship,
        item2: Championship
    ) = when {
        // Names compare as String, case-sensitive by character code, so "Zeta" sorts before
        // "alpha", and equal names keep input order.
        item1.name > item2.name -> 1
        item1.name < item2.name -> -1
        else -> 0
    }
}
