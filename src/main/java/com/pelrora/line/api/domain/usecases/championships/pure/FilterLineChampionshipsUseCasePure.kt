/*
 * Narrows a Championships map in two passes, first by the isFuture flag and then by a per-time
 * count in cols, and returns a copy whose surviving entries keep their input order.
 */
package com.pelrora.line.api.domain.usecases.championships.pure

import com.pelrora.line.api.domain.models.Championship
import com.pelrora.line.api.domain.models.ChampionshipId
import com.pelrora.line.api.domain.models.Championships
import com.pelrora.line.linesettings.api.domain.models.FilterByDuration
import com.pelrora.line.linesettings.api.domain.models.FilterByTime

class FilterLineChampionshipsUseCasePure {

    operator fun invoke(
        filterByDuration: FilterByDuration,
        filterByTime: FilterByTime,
        championships: Championships
    ): Championships {
        val item = championships.value

        val byFilterPart1 = item.filter { (_, championship) ->
            when (filterByDuration) {
                FilterByDuration.ALL -> true
                FilterByDuration.LONG -> championship.isFuture
                FilterByDuration.CURRENT -> !championship.isFuture
            }
        }

        // A key absent from cols counts as -1, so it fails just like zero: a value of 3 keeps the
        // championship, while 0 or a missing key drops it.
        val byFilterPart2 = byFilterPart1.filter { (_, championship) ->
            when (filterByTime) {
                FilterByTime.ALL -> true
                else -> (championship.cols[filterByTime.value] ?: -1) > 0
            }
        }

        return championships.copy(value = byFilterPart2)
    }
}
