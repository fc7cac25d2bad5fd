/*
 * Contract that takes a sorting type and sports and returns sports. The order is an argument given
 * with each call.
 */
package com.pelrora.live.api.usecases.sort

import com.pelrora.live.api.domain.models.LiveSortingType
import com.pelrora.live.api.domain.models.sport.LiveSportsDomain

fun interface ISortLiveSportsUseCasePure {
    operator fun invoke(
        sortingType: LiveSortingType,
        sports: LiveSportsDomain,
    ): LiveSportsDomain
}
