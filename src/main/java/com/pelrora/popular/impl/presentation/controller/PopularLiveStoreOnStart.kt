/*
 * Forwards lifecycle starts to the controller's live store as its start intent, looking the store
 * up at each call.
 */
package com.pelrora.popular.impl.presentation.controller

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.pelrora.popular.live.impl.presentation.liveStore.PopularLiveStore

class PopularLiveStoreOnStart(
    private val isOneTime: Boolean,
    private val lifecycle: Lifecycle,
    private val controller: PopularController
) : Lifecycle.Callbacks {
    override fun onStart() {
        // When isOneTime is set, it unsubscribes first, so later starts are not forwarded.
        if (isOneTime) lifecycle.unsubscribe(this)
        controller.liveStore.accept(PopularLiveStore.PopularLiveIntent.OnStart)
    }
}
