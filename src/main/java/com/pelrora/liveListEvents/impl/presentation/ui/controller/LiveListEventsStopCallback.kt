/*
 * Passes each lifecycle stop to the controller's live-list events store as
 * LiveListEventsIntent.OnStop.
 */
package com.pelrora.liveListEvents.impl.presentation.ui.controller

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.pelrora.liveListEvents.impl.presentation.liveListEventsStore.LiveListEventsStore

class LiveListEventsStopCallback(
    private val isOneTime: Boolean,
    private val lifecycle: Lifecycle,
    private val controller: LiveListEventsController,
) : Lifecycle.Callbacks {

    override fun onStop() {
        // Unsubscribing first means a one-time instance reacts only to the first stop. Otherwise
        // every stop sends OnStop.
        if (isOneTime) {
            lifecycle.unsubscribe(this)
        }
        controller.liveListEventsStore.accept(LiveListEventsStore.LiveListEventsIntent.OnStop)
    }
}
