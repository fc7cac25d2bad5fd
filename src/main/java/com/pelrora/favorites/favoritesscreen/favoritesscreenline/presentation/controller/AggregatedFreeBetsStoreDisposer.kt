/*
 * Disposes the held store when the lifecycle it is registered on reaches destroy, so it is
 * released with its owner.
 */
package com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.controller

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.pelrora.freebets.impl.presentation.store.AggregatedFreeBetsStore

class AggregatedFreeBetsStoreDisposer(
    private val store: AggregatedFreeBetsStore,
) : Lifecycle.Callbacks {

    override fun onDestroy() {
        store.dispose()
    }
}
