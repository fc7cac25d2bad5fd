/*
 * Disposes the wrapped cart store when the lifecycle it is subscribed to is destroyed.
 */
package com.pelrora.popular.impl.presentation.controller

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.pelrora.linever2.domain.cartStore.CartStore

class CartStoreDisposer(private val store: CartStore) : Lifecycle.Callbacks {
    override fun onDestroy() {
        store.dispose()
    }
}
