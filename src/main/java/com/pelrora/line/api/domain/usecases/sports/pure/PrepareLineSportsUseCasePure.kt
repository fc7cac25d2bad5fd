/*
 * Prepares line sports for a given sorting type by passing both to the sort use case, which is a
 * new SortLineSportsUseCasePure unless one is passed in.
 */
package com.pelrora.line.api.domain.usecases.sports.pure

import com.pelrora.line.api.domain.models.LineSports
import com.pelrora.line.linesettings.api.domain.models.SortingType

class PrepareLineSportsUseCasePure(
    private val sortLineSportsUseCasePure: SortLineSportsUseCasePure = SortLineSportsUseCasePure()
) {

    operator fun invoke(
        sortingType: SortingType,
        lineSports: LineSports
    ): LineSports {
        // Returns the sorted result directly.
        return  sortLineSportsUseCasePure(
            sortingType = sortingType,
            lineSports = lineSports
        )
    }
}
