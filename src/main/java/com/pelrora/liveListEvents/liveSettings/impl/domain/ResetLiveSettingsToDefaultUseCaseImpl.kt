/*
 * Resets live settings by copying the repository's defaultSettings into its settings property.
 * Observers of stream() then see the default, unless the current value already equals it.
 */
package com.pelrora.liveListEvents.liveSettings.impl.domain

import com.pelrora.liveListEvents.liveSettings.api.domain.repositories.LiveSettingsRepository
import com.pelrora.liveListEvents.liveSettings.api.domain.usecases.ResetLiveSettingsToDefaultUseCase

internal class ResetLiveSettingsToDefaultUseCaseImpl(
    private val liveSettingsRepository: LiveSettingsRepository
) : ResetLiveSettingsToDefaultUseCase {
    override fun execute() {
        liveSettingsRepository.settings = liveSettingsRepository.defaultSettings
    }
}
