/*
 * Handles a settings change: only when the old and new settings differ, it dispatches whether the
 * new settings equal the repository defaults and then asks the executor to apply them. The flag
 * goes out before applySettings is called, and the new settings are returned in every case.
 */
package com.pelrora.line.impl.presentation.store

import com.pelrora.line.linesettings.api.domain.models.LineSettings

internal class SettingsChangeHandler(
    private val executor: LineStoreExecutor,
    private val getState: () -> LineStore.State,
) {
    suspend operator fun invoke(
        oldSettings: LineSettings,
        newSettings: LineSettings
    ): LineSettings {
        val defaultSettings = executor.lineSettingsRepository.defaultSettings

        if (oldSettings != newSettings) {
            if (newSettings == defaultSettings) {
                executor.dispatch(LineStoreFactory.Message.LineSettingsChangeToDefault)
            } else {
                executor.dispatch(LineStoreFactory.Message.LineSettingsChangeToNotDefault)
            }
            executor.applySettings(lineSettings = newSettings, getState = getState)
        }

        return newSettings
    }
}
