/*
 * Relays network gains and losses to ConnectManager. The given Network is ignored, since the
 * recheck reads the active network and notifies only on change.
 */
package tech.galvatix.player.common.data

import android.net.ConnectivityManager
import android.net.Network

internal class NetworkCallback(
    private val connectManager: ConnectManager
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        connectManager.notifyNetworkConnectChanged(connectManager.context)
    }

    override fun onLost(network: Network) {
        connectManager.notifyNetworkConnectChanged(connectManager.context)
    }
}
