/*
 * Contract for replacing the current live settings with a new value.
 */
package com.pelrora.liveListEvents.liveSettings.api.domain.usecases

import com.pelrora.live.api.domain.models.LiveSettings

interface ApplyNewLiveSettingsUseCase {
    fun execute(newSettings: LiveSettings)
}
