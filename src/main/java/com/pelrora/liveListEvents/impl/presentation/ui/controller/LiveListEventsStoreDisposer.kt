/*
 * Disposes the LiveListEventsStore when the lifecycle it is registered with is destroyed; other
 * callbacks do nothing.
 */
package com.pelrora.liveListEvents.impl.presentation.ui.controller

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.pelrora.liveListEvents.impl.presentation.liveListEventsStore.LiveListEventsStore

class LiveListEventsStoreDisposer(private val store: LiveListEventsStore) : Lifecycle.Callbacks {
    override fun onDestroy() {
        store.dispose()
    }
}
