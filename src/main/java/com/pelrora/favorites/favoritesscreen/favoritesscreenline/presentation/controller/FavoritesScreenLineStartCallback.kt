/*
 * Turns an essenty lifecycle start into an OnStart intent for the controller's favorites line
 * store, and can detach itself after the first start.
 */
package com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.controller

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.store.FavoritesScreenLineStore

internal class FavoritesScreenLineStartCallback(
    private val isOneTime: Boolean,
    private val lifecycle: Lifecycle,
    private val controller: FavoritesScreenLineController,
) : Lifecycle.Callbacks {
    override fun onStart() {
        if (isOneTime) {
            // It is removed before dispatch, so a one-time callback sends OnStart only for the
            // first start.
            lifecycle.unsubscribe(callbacks = this)
        }

        controller.favoritesScreenLineStore.accept(intent = FavoritesScreenLineStore.Intent.OnStart)
    }
}
