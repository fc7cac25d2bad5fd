/*
 * Builds the auth store by wrapping a store from the given factory and seeding its state with the
 * supplied authorization check.
 */
package com.pelrora.auth.authStore

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory

class AuthStoreFactory(
    private val storeFactory: StoreFactory,
    private val isAuthorized: () -> Boolean
) {
    fun create(): AuthStore {
        // The function itself is stored, so later changes in its answer reach the executor.
        val state = AuthState(isAuthorized)
        // Forwards every Store member to the factory-built store while satisfying AuthStore; the
        // name falls back to a fixed string if simpleName is null.
        return object : AuthStore,
            Store<AuthIntent, AuthState, AuthLabels> by storeFactory.create(
                name = AuthStore::class.simpleName ?: "AuthStore",
                initialState = state,
                reducer = AuthReducer(),
                executorFactory = ::AuthExecutorImpl
            ) {
        }
    }
}
