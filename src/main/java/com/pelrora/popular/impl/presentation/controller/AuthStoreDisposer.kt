/*
 * Disposes the wrapped auth store when its subscribed lifecycle is destroyed.
 */
package com.pelrora.popular.impl.presentation.controller

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.pelrora.auth.authStore.AuthStore

class AuthStoreDisposer(private val store: AuthStore) : Lifecycle.Callbacks {
    override fun onDestroy() {
        store.dispose()
    }
}
