/*
 * Disposes the AppSettingsStore once its subscribed lifecycle is destroyed; other lifecycle events
 * leave it alone.
 */
package com.pelrora.liveListEvents.impl.presentation.ui.controller

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.pelrora.settings.impl.AppSettingsStore

class AppSettingsStoreDisposer(private val store: AppSettingsStore) : Lifecycle.Callbacks {
    override fun onDestroy() {
        store.dispose()
    }
}
