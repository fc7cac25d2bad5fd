/*
 * Disposes the ClockStore when the lifecycle it was registered with reaches onDestroy.
 */
package com.pelrora.liveListEvents.impl.presentation.ui.controller

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.pelrora.clock.impl.store.ClockStore

class ClockStoreDisposer(private val store: ClockStore) : Lifecycle.Callbacks {
    override fun onDestroy() {
        store.dispose()
    }
}
