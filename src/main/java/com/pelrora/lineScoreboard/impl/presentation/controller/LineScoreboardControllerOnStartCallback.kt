/*
 * Lifecycle callback that sends Intent.OnStart to the controller's LineScoreboardStore on every
 * start, or on the first start only when isOneTime is set.
 */
package com.pelrora.lineScoreboard.impl.presentation.controller

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.pelrora.lineScoreboard.impl.domain.store.LineScoreboardStore

class LineScoreboardControllerOnStartCallback(
    private val isOneTime: Boolean,
    private val lifecycle: Lifecycle,
    private val controller: LineScoreboardController
) : Lifecycle.Callbacks {
    override fun onStart() {
        if (isOneTime) {
            // Because it unsubscribes before dispatching, a one-time callback never fires again,
            // even if the lifecycle restarts later.
            lifecycle.unsubscribe(this)
        }
        controller.lineScoreboardStore.accept(LineScoreboardStore.Intent.OnStart)
    }
}
