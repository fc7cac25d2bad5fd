/*
 * Outcomes of applying settings: a wrapped error, an in-progress marker, or a success with flags,
 * sports and events keyed by EventId.
 */
package com.pelrora.applySettings.api.result

import com.pelrora.line.api.domain.models.event.EventId

/**
 * The type parameters are covariant, so the Nothing-typed error and progress cases fit any result
 * type.
 */
sealed interface ApplySettingsUseCaseResult<out SportsDomain, out EventsDomain> {

    class ApplySettingsError(
        val originalThrowable: Throwable,
    ) : ApplySettingsUseCaseResult<Nothing, Nothing>

    data object ApplySettingsInProgress : ApplySettingsUseCaseResult<Nothing, Nothing>

    data class ApplySettingsSuccess<SportsDomain, EventsDomain>(
        val isSettingsDefault : Boolean,
        val isBroadcastSettingOn : Boolean,
        val sports: SportsDomain,
        val dependEvents: Map<EventId, EventsDomain>,
    ) : ApplySettingsUseCaseResult<SportsDomain, EventsDomain>
}
