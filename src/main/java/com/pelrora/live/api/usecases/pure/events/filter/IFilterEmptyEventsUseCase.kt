/*
 * Contract that maps a sports collection to another sports collection in one call.
 */
package com.pelrora.live.api.usecases.pure.events.filter

import com.pelrora.live.api.domain.models.sport.LiveSportsDomain

fun interface IFilterEmptyEventsUseCase {
    operator fun invoke(sports: LiveSportsDomain): LiveSportsDomain
}
