/*
 * Forwards lifecycle stops to the controller's line store, which is read from the controller at
 * each call.
 */
package com.pelrora.popular.impl.presentation.controller

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.pelrora.popular.line.impl.presentation.lineStore.PopularLineStore

class PopularLineStoreOnStop(
    private val isOneTime: Boolean,
    private val lifecycle: Lifecycle,
    private val controller: PopularController
) : Lifecycle.Callbacks {
    override fun onStop() {
        // When isOneTime is set, it unsubscribes first, so later stops no longer reach the store.
        if (isOneTime) lifecycle.unsubscribe(this)
        controller.lineStore.accept(PopularLineStore.Intent.OnStop)
    }
}
