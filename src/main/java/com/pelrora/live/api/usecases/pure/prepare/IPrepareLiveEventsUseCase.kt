/*
 * Contract that combines settings, sports and events into a new events collection in one call. The
 * sports are only an input, because the result type is events.
 */
package com.pelrora.live.api.usecases.pure.prepare

import com.pelrora.live.api.domain.models.LiveSettings
import com.pelrora.live.api.domain.models.event.LiveEventsDomain
import com.pelrora.live.api.domain.models.sport.LiveSportsDomain

fun interface IPrepareLiveEventsUseCase {
    operator fun invoke(
        settings: LiveSettings,
        sports: LiveSportsDomain,
        events: LiveEventsDomain,
    ): LiveEventsDomain
}
