/*
 * Passes each lifecycle start to the controller's live-list events store as
 * LiveListEventsIntent.OnStart.
 */
package com.pelrora.liveListEvents.impl.presentation.ui.controller

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.pelrora.liveListEvents.impl.presentation.liveListEventsStore.LiveListEventsStore

class LiveListEventsStartCallback(
    private val isOneTime: Boolean,
    private val lifecycle: Lifecycle,
    private val controller: LiveListEventsController,
) : Lifecycle.Callbacks {
    override fun onStart() {
        if (isOneTime) {
            // Unsubscribing first means a one-time instance reacts only to the first start.
            // Otherwise every start sends OnStart.
            lifecycle.unsubscribe(this)
        }
        controller.liveListEventsStore.accept(LiveListEventsStore.LiveListEventsIntent.OnStart)
    }
}
