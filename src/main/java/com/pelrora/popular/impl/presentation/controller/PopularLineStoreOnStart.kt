/*
 * Forwards lifecycle starts to the controller's line store, which is read from the controller at
 * each call.
 */
package com.pelrora.popular.impl.presentation.controller

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.pelrora.popular.line.impl.presentation.lineStore.PopularLineStore

class PopularLineStoreOnStart(
    private val isOneTime: Boolean,
    private val lifecycle: Lifecycle,
    private val controller: PopularController
) : Lifecycle.Callbacks {
    override fun onStart() {
        // When isOneTime is set, it unsubscribes first, so later starts no longer reach the store.
        if (isOneTime) lifecycle.unsubscribe(this)
        controller.lineStore.accept(PopularLineStore.Intent.OnStart)
    }
}
