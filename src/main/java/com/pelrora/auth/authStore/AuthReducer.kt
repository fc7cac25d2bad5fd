/*
 * Returns the incoming state unchanged for every message, because the reducer's only branch is
 * else.
 */
package com.pelrora.auth.authStore

import com.arkivanov.mvikotlin.core.store.Reducer

class AuthReducer : Reducer<AuthState, AuthMessage> {
    override fun AuthState.reduce(msg: AuthMessage): AuthState {
        return when (msg) {
            else -> this
        }
    }
}
