/*
 * Returns the repository's defaultSettings without reading or changing the current value. With
 * LiveSettingsRepositoryImpl, this is popularity sorting with the All filter, the same value the
 * flow starts from.
 */
package com.pelrora.liveListEvents.liveSettings.impl.domain

import com.pelrora.live.api.domain.models.LiveSettings
import com.pelrora.liveListEvents.liveSettings.api.domain.repositories.LiveSettingsRepository
import com.pelrora.liveListEvents.liveSettings.api.domain.usecases.GetDefaultLiveSettingsUseCase

internal class GetDefaultLiveSettingsUseCaseImpl(
    private val liveSettingsRepository: LiveSettingsRepository
) : GetDefaultLiveSettingsUseCase {
    override fun execute(): LiveSettings {
        return liveSettingsRepository.defaultSettings
    }
}
