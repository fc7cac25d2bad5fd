/*
 * Disposes the live-line type-check store when the Essenty lifecycle holding these callbacks is
 * destroyed; no other lifecycle event is overridden.
 */
package com.pelrora.popular.impl.presentation.controller

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.pelrora.popular.impl.presentation.liveLineTypeCheckStore.LiveLineTypeCheckStore

class PopularControllerLiveLineTypeCheckStoreDestroyCallbacks(
    private val store: LiveLineTypeCheckStore
) : Lifecycle.Callbacks {

    override fun onDestroy() {
        store.dispose()
    }
}
