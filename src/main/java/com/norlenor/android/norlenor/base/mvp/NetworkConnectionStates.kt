/*
 * Closed set of connection outcomes as singleton objects, so states compare by identity and a when
 * over them can be exhaustive.
 */
package com.norlenor.android.norlenor.base.mvp

sealed class NetworkConnectionStates : NetworkState {
    object NETWORK_BLOCKED_STATE : NetworkConnectionStates()
    object EMPTY_CONTEXT_STATE : NetworkConnectionStates()
    object ANY_NETWORK_ERROR_STATE : NetworkConnectionStates()
    object OK_STATE : NetworkConnectionStates()
}
