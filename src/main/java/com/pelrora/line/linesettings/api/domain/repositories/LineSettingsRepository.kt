/*
 * Contract for a holder of the current LineSettings: a readable and writable value, a fixed
 * default, and a Flow of settings.
 */
package com.pelrora.line.linesettings.api.domain.repositories

import com.pelrora.line.linesettings.api.domain.models.LineSettings
import kotlinx.coroutines.flow.Flow

interface LineSettingsRepository {
    var settings: LineSettings
    val defaultSettings: LineSettings

    fun stream(): Flow<LineSettings>
}
