/*
 * Lifecycle callback that sends Intent.OnStop to the controller's LineScoreboardStore on every
 * stop, or on the first stop only when isOneTime is set.
 */
package com.pelrora.lineScoreboard.impl.presentation.controller

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.pelrora.lineScoreboard.impl.domain.store.LineScoreboardStore

class LineScoreboardControllerOnStopCallback(
    private val isOneTime: Boolean,
    private val lifecycle: Lifecycle,
    private val controller: LineScoreboardController
) : Lifecycle.Callbacks {
    override fun onStop() {
        if (isOneTime) {
            // Because it unsubscribes before dispatching, a one-time callback never fires again,
            // even if the lifecycle stops again later.
            lifecycle.unsubscribe(this)
        }
        controller.lineScoreboardStore.accept(LineScoreboardStore.Intent.OnStop)
    }
}
