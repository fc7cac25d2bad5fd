/*
 * Sends ClockIntent.OnStop to the controller's clock store when the lifecycle stops.
 */
package com.pelrora.liveListEvents.impl.presentation.ui.controller

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.pelrora.clock.impl.store.ClockIntent

class ClockStopCallback(
    private val isOneTime: Boolean,
    private val lifecycle: Lifecycle,
    private val controller: LiveListEventsController,
) : Lifecycle.Callbacks {

    override fun onStop() {
        if (isOneTime) {
            // It unsubscribes before sending, so a one-time instance sends OnStop only at the
            // first stop.
            lifecycle.unsubscribe(this)
        }
        controller.clockStore.accept(ClockIntent.OnStop)
    }
}
