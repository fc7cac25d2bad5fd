/*
 * Keeps one shared copy of the line settings in a MutableStateFlow that starts at the default
 * value. Writing settings replaces the flow's value, so each collector of stream() gets the new
 * snapshot. A value equal to the current one emits nothing, because StateFlow skips equal values.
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

/**
 * As an object, every caller shares this single settings state.
 */
internal object LineSettingsRepositoryImpl : LineSettingsRepository {
    override val defaultSettings: LineSettings = LineSettings(
        sportsSortingType = SortingType.POPULARITY,
        byTime = FilterByTime.ALL,
        byDuration = FilterByDuration.ALL,
        sortingType = SortingType.POPULARITY
    )
    /**
     * Must stay after defaultSettings, because property initializers run in declaration order.
     */
    private val _mutableStateFlow = MutableStateFlow(defaultSettings)
    override var settings: LineSettings
        get() = _mutableStateFlow.value
        set(value) {
            _mutableStateFlow.update { value }
        }

    override fun stream(): Flow<LineSettings> {
        // Read-only view, so collectors can change settings only through the setter.
        return _mutableStateFlow.asStateFlow()
    }
}
