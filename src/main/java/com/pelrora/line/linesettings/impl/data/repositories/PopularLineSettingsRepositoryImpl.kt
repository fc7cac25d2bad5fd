/*
 * Holds line settings in a MutableStateFlow owned by each instance, so separate instances keep
 * independent settings, unlike the LineSettingsRepositoryImpl object. Defaults and behaviour
 * otherwise match it: setting settings pushes the new snapshot to stream() collectors, and equal
 * values emit nothing.
 */
package com.pelrora.line.linesettings.impl.data.repositories

import com.pelrora.line.linesettings.api.domain.models.FilterByDuration
import com.pelrora.line.linesettings.api.domain.models.FilterByTime
import com.pelrora.line.linesettings.api.domain.models.LineSettings
import com.pelrora.line.linesettings.api.domain.models.SortingType
import com.pelrora.line.linesettings.api.domain.repositories.LineSettingsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

internal class PopularLineSettingsRepositoryImpl : LineSettingsRepository {
    override val defaultSettings: LineSettings = LineSettings(
        sportsSortingType = SortingType.POPULARITY,
        byTime = FilterByTime.ALL,
        byDuration = FilterByDuration.ALL,
        sortingType = SortingType.POPULARITY
    )
    /**
     * Must stay after defaultSettings, because initializers run in declaration order.
     */
    private val _mutableStateFlow = MutableStateFlow(defaultSettings)
    override var settings: LineSettings
        get() = _mutableStateFlow.value
        set(value) {
            _mutableStateFlow.update { value }
        }

    override fun stream(): Flow<LineSettings> {
        return _mutableStateFlow.asStateFlow()
    }
}
