/*
 * Forwards lifecycle stops to the controller's clock store as its stop intent.
 */
package com.pelrora.popular.impl.presentation.controller

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.pelrora.clock.impl.store.ClockIntent

class ClockStoreOnStop(
    private val isOneTime: Boolean,
    private val lifecycle: Lifecycle,
    private val controller: PopularController
) : Lifecycle.Callbacks {
    override fun onStop() {
        // When isOneTime is set, it unsubscribes before sending, so only the first stop is
        // forwarded.
        if (isOneTime) lifecycle.unsubscribe(this)
        controller.clockStore.accept(ClockIntent.OnStop)
    }
}
