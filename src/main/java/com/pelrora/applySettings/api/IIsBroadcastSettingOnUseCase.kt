/*
 * Suspending check that returns whether the broadcast setting is on.
 */
package com.pelrora.applySettings.api

interface IIsBroadcastSettingOnUseCase {

    suspend fun execute(): Boolean
}
