/*
 * Disposes the AuthStore when the lifecycle it was registered with reaches onDestroy.
 */
package com.pelrora.liveListEvents.impl.presentation.ui.controller

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.pelrora.auth.authStore.AuthStore

class AuthStoreDisposer(private val store: AuthStore) : Lifecycle.Callbacks {
    override fun onDestroy() {
        store.dispose()
    }
}
