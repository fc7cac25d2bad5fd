/*
 * Keeps live settings for the whole process in one singleton MutableStateFlow. The flow starts at
 * popularity sorting with the All video filter. Writes through settings replace the value and
 * reach stream() collectors.
 */
package com.pelrora.liveListEvents.liveSettings.impl.data.repositories

import com.pelrora.live.api.domain.models.LiveSettings
import com.pelrora.live.api.domain.models.LiveSortingType
import com.pelrora.live.api.domain.models.LiveVideoFilterType
import com.pelrora.liveListEvents.liveSettings.api.domain.repositories.LiveSettingsRepository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

internal object LiveSettingsRepositoryImpl : LiveSettingsRepository {

    /**
     * Assigning a value equal to the current one emits nothing to collectors, because StateFlow
     * skips equal values.
     */
    override var settings: LiveSettings
        get() = _mutableStateFlow.value
        set(value) { _mutableStateFlow.update { value } }

    override val defaultSettings: LiveSettings = LiveSettings(
        sortingType = LiveSortingType.POPULARITY,
        videoFilterType = LiveVideoFilterType.All,
    )

    /**
     * This must stay below defaultSettings. Object properties are initialised in declaration
     * order, so moving it up would seed the flow before the default exists.
     */
    private val _mutableStateFlow: MutableStateFlow<LiveSettings> = MutableStateFlow(defaultSettings)

    override fun stream(): StateFlow<LiveSettings> = _mutableStateFlow.asStateFlow()

}
