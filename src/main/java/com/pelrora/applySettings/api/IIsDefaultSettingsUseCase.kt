/*
 * Suspending check that returns whether the settings are still default.
 */
package com.pelrora.applySettings.api

interface IIsDefaultSettingsUseCase {

    suspend fun execute(): Boolean
}
