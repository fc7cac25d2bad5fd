/*
 * Forwards lifecycle starts to the controller's clock store as its start intent.
 */
package com.pelrora.popular.impl.presentation.controller

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.pelrora.clock.impl.store.ClockIntent

class ClockStoreOnStart(
    private val isOneTime: Boolean,
    private val lifecycle: Lifecycle,
    private val controller: PopularController
) : Lifecycle.Callbacks {
    override fun onStart() {
        // When isOneTime is set, it unsubscribes before sending, so only the first start is
        // forwarded.
        if (isOneTime) lifecycle.unsubscribe(this)
        controller.clockStore.accept(ClockIntent.OnStart)
    }
}
