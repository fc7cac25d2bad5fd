/*
 * Forwards every Wi-Fi or connectivity broadcast to ConnectManager, which ignores the intent and
 * rechecks the current status.
 */
package tech.galvatix.player.common.data

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

internal class NetworkBroadcastReceiver(
    private val connectManager: ConnectManager
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) = connectManager.notifyNetworkConnectChanged(context)
}
