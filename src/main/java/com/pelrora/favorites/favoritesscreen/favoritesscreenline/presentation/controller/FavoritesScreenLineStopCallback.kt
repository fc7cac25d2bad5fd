/*
 * Turns an essenty lifecycle stop into an OnStop intent for the controller's favorites line store,
 * and can detach itself after the first stop.
 */
package com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.controller

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.store.FavoritesScreenLineStore

internal class FavoritesScreenLineStopCallback(
    private val isOneTime: Boolean,
    private val lifecycle: Lifecycle,
    private val controller: FavoritesScreenLineController
) : Lifecycle.Callbacks {

    override fun onStop() {
        if (isOneTime) {
            // It is removed before dispatch, so a one-time callback sends OnStop only for the
            // first stop.
            lifecycle.unsubscribe(callbacks = this)
        }

        controller.favoritesScreenLineStore.accept(intent = FavoritesScreenLineStore.Intent.OnStop)
    }
}
