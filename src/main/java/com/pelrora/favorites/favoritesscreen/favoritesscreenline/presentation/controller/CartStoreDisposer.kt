/*
 * Calls dispose on the held store from the destroy callback, so the store ends with its lifecycle.
 */
package com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.controller

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.pelrora.linever2.domain.cartStore.CartStore

class CartStoreDisposer(
    private val store: CartStore,
) : Lifecycle.Callbacks {

    override fun onDestroy() {
        store.dispose()
    }
}
