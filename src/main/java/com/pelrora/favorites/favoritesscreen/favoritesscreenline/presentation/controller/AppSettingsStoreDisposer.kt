/*
 * Ties the held store's lifetime to a lifecycle by calling dispose from the destroy callback.
 */
package com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.controller

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.pelrora.settings.impl.AppSettingsStore

class AppSettingsStoreDisposer(
    private val store: AppSettingsStore,
) : Lifecycle.Callbacks {

    override fun onDestroy() {
        store.dispose()
    }
}
