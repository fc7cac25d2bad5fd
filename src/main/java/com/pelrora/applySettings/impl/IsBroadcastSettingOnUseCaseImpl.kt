/*
 * Reports whether the current live settings' video filter is OnlyWithBroadcasting.
 */
package com.pelrora.applySettings.impl

import com.pelrora.applySettings.api.IIsBroadcastSettingOnUseCase
import com.pelrora.live.api.domain.models.LiveVideoFilterType
import com.pelrora.liveListEvents.liveSettings.api.domain.repositories.LiveSettingsRepository

class IsBroadcastSettingOnUseCaseImpl (
    private val liveSettingsRepository: LiveSettingsRepository
) : IIsBroadcastSettingOnUseCase {
    /**
     * This is a type check rather than an equality check, so any instance of that filter type
     * yields true.
     */
    override suspend fun execute(): Boolean =
        liveSettingsRepository.settings.videoFilterType is LiveVideoFilterType.OnlyWithBroadcasting
}
