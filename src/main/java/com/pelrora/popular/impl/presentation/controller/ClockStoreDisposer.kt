/*
 * Disposes the wrapped clock store when its subscribed lifecycle is destroyed.
 */
package com.pelrora.popular.impl.presentation.controller

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.pelrora.clock.impl.store.ClockStore

class ClockStoreDisposer(private val store: ClockStore) : Lifecycle.Callbacks {
    override fun onDestroy() {
        store.dispose()
    }
}
