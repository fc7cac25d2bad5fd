/*
 * Contract for reading the live settings currently in effect.
 */
package com.pelrora.liveListEvents.liveSettings.api.domain.usecases

import com.pelrora.live.api.domain.models.LiveSettings

interface GetCurrentLiveSettingsUseCase {
    fun execute(): LiveSettings
}
