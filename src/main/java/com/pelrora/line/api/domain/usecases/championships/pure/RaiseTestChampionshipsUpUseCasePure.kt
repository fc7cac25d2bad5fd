/*
 * Reorders a Championships map so test championships come before the rest. It stable-sorts the
 * entries on isTest alone and rebuilds a map that keeps the new order.
 */
package com.pelrora.line.api.domain.usecases.championships.pure

import com.pelrora.line.api.domain.models.Championship
import com.pelrora.line.api.domain.models.ChampionshipId
import com.pelrora.line.api.domain.models.Championships
import kotlin.Comparator

class RaiseTestChampionshipsUpUseCasePure {
    operator fun invoke(
        championship: Championships
    ) = championship.copy(
        value = championship.value.toList()
            .sortedWith(comparator = comparator)
            .toMap()
    )

    private val comparator = Comparator<Pair<ChampionshipId, Championship>> { (_, item1), (_, item2) ->
        compare(item1 = item1, item2 = item2)
    }

    private fun compare(
        item1: Championship,
        item2: Championship
    ): Int {
        val item1Test = item1.isTest
        val item2Test = item2.isTest

        // Only a mismatch gives a nonzero result, so two test or two non-test entries tie and keep
        // their incoming order.
        return when {
            item1Test && !item2Test -> -1
            !item1Test && item2Test -> 1
            else -> 0
        }
    }
}
