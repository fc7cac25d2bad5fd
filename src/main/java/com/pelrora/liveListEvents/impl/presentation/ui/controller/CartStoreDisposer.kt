/*
 * Disposes the CartStore when the lifecycle it was registered with reaches onDestroy.
 */
package com.pelrora.liveListEvents.impl.presentation.ui.controller

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.pelrora.linever2.domain.cartStore.CartStore

class CartStoreDisposer(private val store: CartStore) : Lifecycle.Callbacks {
    override fun onDestroy() {
        store.dispose()
    }
}
