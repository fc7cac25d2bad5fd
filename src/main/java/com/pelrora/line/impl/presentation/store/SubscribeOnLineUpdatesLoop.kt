/*
 * Refreshes the whole line every ten seconds until its coroutine is cancelled.
 */
package com.pelrora.line.impl.presentation.store

import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

internal class SubscribeOnLineUpdatesLoop(
    private val fromInitialize: Boolean,
    private val executor: LineStoreExecutor,
    private val getState: () -> LineStore.State,
) {
    suspend fun run() {
        // From initialization, the first update comes after ten seconds; otherwise it runs
        // immediately.
        if (fromInitialize) {
            delay(10.seconds)
        }
        // The loop ends only through cancellation, which the delay observes.
        while (true) {
            executor.updateAllLine(getState)
            delay(10.seconds)
        }
    }
}
