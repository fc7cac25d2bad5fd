/*
 * Holds the popular list's live settings in memory, starting from popularity sorting with the All
 * video filter. The settings property reads and writes a single MutableStateFlow, and stream()
 * exposes a read-only view of that same flow, so its collectors see each write.
 */
package com.pelrora.liveListEvents.liveSettings.impl.repositories

import com.pelrora.live.api.domain.models.LiveSettings
import com.pelrora.live.api.domain.models.LiveSortingType
import com.pelrora.live.api.domain.models.LiveVideoFilterType
import com.pelrora.liveListEvents.liveSettings.api.domain.repositories.LiveSettingsRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

internal class PopularLiveSettingsRepositoryImpl : LiveSettingsRepository {

    override val defaultSettings = LiveSettings(
        sortingType = LiveSortingType.POPULARITY,
        videoFilterType = LiveVideoFilterType.All,
    )

    private val _mutableStateFlow: MutableStateFlow<LiveSettings> = MutableStateFlow(defaultSettings)

    override var settings: LiveSettings
        get() = _mutableStateFlow.value
        set(value) {
            // The lambda ignores the old value and simply replaces it. StateFlow does not re-emit
            // settings that equal the current ones.
            _mutableStateFlow.update { value }
        }

    override fun stream(): StateFlow<LiveSettings> = _mutableStateFlow.asStateFlow()

}
