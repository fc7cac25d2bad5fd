/*
 * Holds app settings in a state flow and also builds fresh settings on demand from five provider
 * lambdas. getAppSettings calls every provider each time and returns a new snapshot, while
 * saveAppSettings pushes a value into the flow that stream exposes. The two paths are independent,
 * so getAppSettings never reads the flow and stream emits nothing until a non-null value is saved.
 */
package com.pelrora.settings.impl.data

import com.pelrora.settings.api.domain.model.AppSettings
import com.pelrora.settings.api.domain.model.AppTheme
import com.pelrora.settings.api.domain.model.AppTimeZone
import com.pelrora.settings.api.domain.model.EventsDisplayingType
import com.pelrora.settings.api.domain.model.KfDisplayType
import com.pelrora.settings.api.domain.repositories.AppSettingsRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update

class AppSettingsRepositoryImpl(
    private val isBetNumberProvider: () -> Boolean,
    private val appTimeZoneProvider: () -> AppTimeZone,
    private val kfDisplayTypeProvider: () -> KfDisplayType,
    private val eventsDisplayingTypeProvider: () -> EventsDisplayingType,
    private val appThemeProvider: () -> AppTheme
) : AppSettingsRepository {

    /**
     * Starts as null, so stream stays silent until the first non-null save.
     */
    private val _mutableStateFlow: MutableStateFlow<AppSettings?> = MutableStateFlow(null)

    /**
     * Saving null is filtered out, so collectors see no emission for it rather than a null.
     */
    override fun stream() = _mutableStateFlow.asStateFlow().filterNotNull()

    override fun getAppSettings() = AppSettings(
        isShowBetNumber = isBetNumberProvider.invoke(),
        timeZone = appTimeZoneProvider.invoke(),
        kfDisplayType = kfDisplayTypeProvider.invoke(),
        eventsDisplayingType = eventsDisplayingTypeProvider.invoke(),
        appTheme = appThemeProvider.invoke()
    )

    override fun saveAppSettings(appSettings: AppSettings?) {
        _mutableStateFlow.update { appSettings }
    }
}
