/*
 * Contract that takes a sorting type, a championships collection and a flag about test
 * championships, and returns a new championships collection in one call. As a fun interface, a
 * lambda can implement it.
 */
package com.pelrora.live.api.usecases.pure.champs.prepare

import com.pelrora.live.api.domain.models.LiveSortingType
import com.pelrora.live.api.domain.models.championship.LiveChampionshipsDomain

fun interface IPrepareLiveChampionshipsUseCase {
    operator fun invoke(
        sortingType: LiveSortingType,
        championships: LiveChampionshipsDomain,
        isNeedRaiseTestChampionshipsUp: Boolean,
    ): LiveChampionshipsDomain
}
