/*
 * Starts a line refresh through ifLoadedStateSuspend, passing an UpdateAllLineLoadedSuspend that
 * shares this executor and state getter.
 */
package com.pelrora.line.impl.presentation.store

import com.pelrora.line.impl.presentation.store.states.ifLoadedStateSuspend

internal class UpdateAllLineSuspend(
    private val getState: () -> LineStore.State,
    private val executor: LineStoreExecutor
) {
    suspend operator fun invoke() {
        getState().ifLoadedStateSuspend(
            block = UpdateAllLineLoadedSuspend(
                executor = executor,
                getState = getState
            ),
        )
    }
}
