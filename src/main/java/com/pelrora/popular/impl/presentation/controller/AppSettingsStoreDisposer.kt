/*
 * Disposes the wrapped settings store when the lifecycle it is subscribed to is destroyed.
 */
package com.pelrora.popular.impl.presentation.controller

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.pelrora.settings.impl.AppSettingsStore

class AppSettingsStoreDisposer(private val store: AppSettingsStore) : Lifecycle.Callbacks {
    override fun onDestroy() {
        store.dispose()
    }
}
