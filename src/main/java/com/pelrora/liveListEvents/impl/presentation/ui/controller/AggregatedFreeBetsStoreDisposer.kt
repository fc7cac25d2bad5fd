/*
 * Releases the AggregatedFreeBetsStore by calling dispose when the lifecycle it is registered with
 * is destroyed.
 */
package com.pelrora.liveListEvents.impl.presentation.ui.controller

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.pelrora.freebets.impl.presentation.store.AggregatedFreeBetsStore

class AggregatedFreeBetsStoreDisposer(private val store: AggregatedFreeBetsStore) : Lifecycle.Callbacks {
    override fun onDestroy() {
        store.dispose()
    }
}
