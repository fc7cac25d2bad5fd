/*
 * Disposes the wrapped live store once the lifecycle it is registered on reaches destroy.
 */
package com.pelrora.popular.impl.presentation.controller

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.pelrora.popular.live.impl.presentation.liveStore.PopularLiveStore

class PopularLiveStoreDisposer(private val store: PopularLiveStore) : Lifecycle.Callbacks {
    override fun onDestroy() {
        store.dispose()
    }
}
