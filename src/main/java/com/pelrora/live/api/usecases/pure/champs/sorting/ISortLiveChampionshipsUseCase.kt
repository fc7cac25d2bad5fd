/*
 * Single-method contract that takes a sorting type and championships and returns championships.
 * The caller passes the order as an argument instead of choosing a separate interface.
 */
package com.pelrora.live.api.usecases.pure.champs.sorting

import com.pelrora.live.api.domain.models.LiveSortingType
import com.pelrora.live.api.domain.models.championship.LiveChampionshipsDomain

fun interface ISortLiveChampionshipsUseCase {
    operator fun invoke(
        sortingType: LiveSortingType,
        championship: LiveChampionshipsDomain,
    ): LiveChampionshipsDomain
}
