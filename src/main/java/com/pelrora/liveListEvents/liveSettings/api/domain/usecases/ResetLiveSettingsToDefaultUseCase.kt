/*
 * Contract for restoring live settings to their default, taking no arguments.
 */
package com.pelrora.liveListEvents.liveSettings.api.domain.usecases

interface ResetLiveSettingsToDefaultUseCase {
    fun execute()
}
