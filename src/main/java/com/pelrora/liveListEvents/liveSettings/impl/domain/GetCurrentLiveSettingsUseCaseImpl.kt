/*
 * Returns the repository's settings as a snapshot taken at call time. Unlike collecting stream(),
 * it does not observe changes made afterwards.
 */
package com.pelrora.liveListEvents.liveSettings.impl.domain

import com.pelrora.live.api.domain.models.LiveSettings
import com.pelrora.liveListEvents.liveSettings.api.domain.repositories.LiveSettingsRepository
import com.pelrora.liveListEvents.liveSettings.api.domain.usecases.GetCurrentLiveSettingsUseCase

internal class GetCurrentLiveSettingsUseCaseImpl(
    private val liveSettingsRepository: LiveSettingsRepository
) : GetCurrentLiveSettingsUseCase {
    override fun execute(): LiveSettings {
        return liveSettingsRepository.settings
    }
}
