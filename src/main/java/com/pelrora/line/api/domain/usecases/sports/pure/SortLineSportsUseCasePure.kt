/*
 * Sorts line sports by popularity rank for the popularity type and returns the input unchanged for
 * start time or alphabetic sorting.
 */
package com.pelrora.line.api.domain.usecases.sports.pure

import com.pelrora.line.api.domain.models.LineSports
import com.pelrora.line.linesettings.api.domain.models.SortingType

class SortLineSportsUseCasePure {

    operator fun invoke(sortingType: SortingType, lineSports: LineSports): LineSports {
        // The when has no else branch, so each new SortingType value needs its own case here
        // before the code compiles.
        return when (sortingType) {
            SortingType.POPULARITY -> {
                // toMap keeps the list order, so entries with orderPop 1, 2, 3 iterate in that
                // order, and ties keep their original order.
                val map = lineSports.value
                    .toList()
                    .sortedBy { (_, lineSport) ->
                        lineSport.orderPop
                    }
                    .toMap()

                lineSports.copy(value = map)
            }
            // These types return the same instance and leave its map untouched.
            SortingType.START_TIME,
            SortingType.ALPHABETIC -> {
                lineSports
            }
        }
    }
}
