package com.pelrora.settings.api.domain.repositories

import com.pelrora.settings.api.domain.model.AppSettings
import kotlinx.coroutines.flow.Flow

/**
 * stream waits for the first saved settings.
 */
interface AppSettingsRepository {
    fun getAppSettings(): AppSettings

    fun saveAppSettings(appSettings: AppSettings?)

    fun stream(): Flow<AppSettings>

}
