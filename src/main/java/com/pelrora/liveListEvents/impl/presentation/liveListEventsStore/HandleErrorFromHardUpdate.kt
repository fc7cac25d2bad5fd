/*
 * Adapts executor.handleErrorFromHardUpdate into a () -> Unit value that can be passed as an error
 * handler.
 */
package com.pelrora.liveListEvents.impl.presentation.liveListEventsStore

internal class HandleErrorFromHardUpdate(
    private val executor: LiveListEventsStoreExecutor
) : () -> Unit {

    override fun invoke() {
        executor.handleErrorFromHardUpdate()
    }

}
