/*
 * Disposes the given AuthStore when the observed Essenty lifecycle reaches onDestroy, so the store
 * lives exactly as long as that lifecycle.
 */
package com.pelrora.lineScoreboard.impl.presentation.controller

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.pelrora.auth.authStore.AuthStore

class LineScoreboardControllerAuthStoreDisposer(
    private val store: AuthStore
) : Lifecycle.Callbacks {
    override fun onDestroy() {
        store.dispose()
    }
}
