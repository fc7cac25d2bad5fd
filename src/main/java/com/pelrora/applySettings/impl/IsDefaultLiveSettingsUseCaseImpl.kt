/*
 * Tells whether the live settings in use equal the repository's default settings.
 */
package com.pelrora.applySettings.impl

import com.pelrora.applySettings.api.IIsDefaultSettingsUseCase
import com.pelrora.liveListEvents.liveSettings.api.domain.repositories.LiveSettingsRepository

class IsDefaultLiveSettingsUseCaseImpl (
    private val liveSettingsRepository: LiveSettingsRepository
) : IIsDefaultSettingsUseCase {
    /**
     * The result depends on the settings type's equals. Without an override of equals, only the
     * same instance compares equal.
     */
    override suspend fun execute(): Boolean =
        liveSettingsRepository.defaultSettings == liveSettingsRepository.settings
}
