/*
 * Supplies the filter step of championship preparation and returns the very instance it receives,
 * not a copy.
 */
package com.pelrora.live.impl.usecases.pure.champs.filter

import com.pelrora.live.api.domain.models.championship.LiveChampionshipsDomain
import com.pelrora.live.api.usecases.pure.IFilterLiveChampionshipsUseCase

internal class FilterLiveChampionshipsUseCase : IFilterLiveChampionshipsUseCase {
    override operator fun invoke(
        championships: LiveChampionshipsDomain
    ): LiveChampionshipsDomain {
        // No filtering is applied; championships are passed through unchanged
        return championships
    }
}
