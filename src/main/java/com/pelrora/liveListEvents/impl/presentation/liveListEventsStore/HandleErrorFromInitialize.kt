/*
 * Adapts executor.handleErrorFromInitialize into a () -> Unit value that can be passed as an error
 * handler.
 */
package com.pelrora.liveListEvents.impl.presentation.liveListEventsStore

internal class HandleErrorFromInitialize(
    private val executor: LiveListEventsStoreExecutor
) : () -> Unit {

    override fun invoke() {
        executor.handleErrorFromInitialize()
    }
}
