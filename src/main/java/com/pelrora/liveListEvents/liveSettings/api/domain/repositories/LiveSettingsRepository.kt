/*
 * Contract for holding live settings: a writable current value, a default value, and a StateFlow
 * that streams the current value.
 */
package com.pelrora.liveListEvents.liveSettings.api.domain.repositories

import com.pelrora.live.api.domain.models.LiveSettings

import kotlinx.coroutines.flow.StateFlow

interface LiveSettingsRepository {

    var settings: LiveSettings
    val defaultSettings: LiveSettings
    fun stream(): StateFlow<LiveSettings>
}
