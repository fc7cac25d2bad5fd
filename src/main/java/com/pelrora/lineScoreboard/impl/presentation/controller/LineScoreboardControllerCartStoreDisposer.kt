/*
 * Disposes the given CartStore when the Essenty lifecycle it is subscribed to is destroyed,
 * binding the store's lifetime to it.
 */
package com.pelrora.lineScoreboard.impl.presentation.controller

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.pelrora.linever2.domain.cartStore.CartStore

class LineScoreboardControllerCartStoreDisposer(
    private val store: CartStore
) : Lifecycle.Callbacks {
    override fun onDestroy() {
        store.dispose()
    }
}
