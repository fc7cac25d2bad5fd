/*
 * Applies new live settings by assigning them to the repository's settings property. With
 * LiveSettingsRepositoryImpl, the new value reaches stream() collectors unless it equals the
 * current one.
 */
package com.pelrora.liveListEvents.liveSettings.impl.domain

import com.pelrora.live.api.domain.models.LiveSettings
import com.pelrora.liveListEvents.liveSettings.api.domain.repositories.LiveSettingsRepository
import com.pelrora.liveListEvents.liveSettings.api.domain.usecases.ApplyNewLiveSettingsUseCase

internal class ApplyNewLiveSettingsUseCaseImpl(
    private val liveSettingsRepository: LiveSettingsRepository
) : ApplyNewLiveSettingsUseCase {
    override fun execute(newSettings: LiveSettings) {
        liveSettingsRepository.settings = newSettings
    }
}
