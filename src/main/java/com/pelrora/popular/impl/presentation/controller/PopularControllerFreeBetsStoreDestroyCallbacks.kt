/*
 * Disposes the injected free-bets store when the Essenty lifecycle these callbacks are subscribed
 * to is destroyed.
 */
package com.pelrora.popular.impl.presentation.controller

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.pelrora.freebets.impl.presentation.store.AggregatedFreeBetsStore

class PopularControllerFreeBetsStoreDestroyCallbacks(
    private val store: AggregatedFreeBetsStore
) : Lifecycle.Callbacks {

    override fun onDestroy() {
        store.dispose()
    }
}
