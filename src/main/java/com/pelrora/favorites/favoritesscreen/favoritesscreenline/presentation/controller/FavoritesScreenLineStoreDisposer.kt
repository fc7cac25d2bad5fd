/*
 * Disposes the screen-line store when the lifecycle it is registered on reaches destroy, so the
 * store lives only as long as that owner.
 */
package com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.controller

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.store.FavoritesScreenLineStore

class FavoritesScreenLineStoreDisposer(
    private val store: FavoritesScreenLineStore,
) : Lifecycle.Callbacks {

    override fun onDestroy() {
        store.dispose()
    }
}
