/*
 * Models network availability as one Connected state plus a sealed group of Disconnected reasons.
 */
package com.tortavan.modules.celebrity.networkapi.data

@Suppress("UnnecessaryAbstractClass")
sealed interface NetworkConnectionStatus {
    /**
     * Compares against the Connected singleton, so every Disconnected subtype yields false.
     */
    fun isConnectedStatus(): Boolean = this == Connected

    object Connected : NetworkConnectionStatus

    sealed interface Disconnected : NetworkConnectionStatus {
        object NetworkBlockedStatus : Disconnected
        object AnyNetworkErrorStatus : Disconnected
    }
}
