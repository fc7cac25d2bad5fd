/*
 * Disposes the popular line store on the destroy event of the lifecycle these callbacks are
 * registered with.
 */
package com.pelrora.popular.impl.presentation.controller

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.pelrora.popular.line.impl.presentation.lineStore.PopularLineStore

class PopularControllerLineStoreDestroyCallbacks(
    private val store: PopularLineStore
) : Lifecycle.Callbacks {

    override fun onDestroy() {
        store.dispose()
    }
}
