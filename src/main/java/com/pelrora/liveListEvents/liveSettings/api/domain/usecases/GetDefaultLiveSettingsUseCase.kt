/*
 * Contract for reading the default live settings value.
 */
package com.pelrora.liveListEvents.liveSettings.api.domain.usecases

import com.pelrora.live.api.domain.models.LiveSettings

interface GetDefaultLiveSettingsUseCase {
    fun execute(): LiveSettings
}
