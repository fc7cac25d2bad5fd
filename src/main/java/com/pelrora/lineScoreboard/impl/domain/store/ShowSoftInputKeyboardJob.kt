/*
 * Waits 200 ms and then publishes a label asking to show the soft keyboard.
 */
package com.pelrora.lineScoreboard.impl.domain.store

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class ShowSoftInputKeyboardJob(private val executor: LineScoreboardOutcomesExecutor) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Cancelling the job during this delay skips the label.
        delay(200L)
        executor.publish(LineScoreboardStore.Label.ShowSoftInputKeyboard)
    }
}
