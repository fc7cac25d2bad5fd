/*
 * Picks one of three sorters by SortingType and returns its reordered Championships copy. The
 * sorters can be injected but default to new instances.
 */
package com.pelrora.line.api.domain.usecases.championships.pure

import com.pelrora.line.api.domain.models.Championships
import com.pelrora.line.linesettings.api.domain.models.SortingType

class SortLineChampionshipsUseCasePure(
    private val byPopularityUseCase: SortLineChampionshipsByPopularityUseCasePure = SortLineChampionshipsByPopularityUseCasePure(),
    private val byStartTimeUseCase: SortLineChampionshipsByStartTimeUseCasePure = SortLineChampionshipsByStartTimeUseCasePure(),
    private val byAlphabeticUseCase: SortLineChampionshipsByAlphabeticUseCasePure = SortLineChampionshipsByAlphabeticUseCasePure()
) {
    /**
     * The when is used as a value, so it must cover every SortingType, and a new enum constant
     * will not compile until it gets a branch here.
     */
    operator fun invoke(
        sortingType: SortingType,
        championship: Championships
    ) = when (sortingType) {
        SortingType.POPULARITY -> {
            byPopularityUseCase(championship = championship)
        }

        SortingType.ALPHABETIC -> {
            byAlphabeticUseCase(championship = championship)
        }

        SortingType.START_TIME -> {
            byStartTimeUseCase(championship = championship)
        }
    }
}
