/*
 * Tracks whether the device is on Wi-Fi or Ethernet and tells registered listeners when that
 * answer changes; it also reports a coarse connection type on demand. On API 29 and up it listens
 * through a ConnectivityManager network callback, below that through a connectivity broadcast
 * receiver. Both routes end in notifyNetworkConnectChanged, which recomputes the status and sends
 * it only when it differs from the last value. Callers add listeners, then call registerReceivers,
 * and pair it with unregisterReceivers.
 */
package tech.galvatix.player.common.data

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiManager
import android.os.Build
import androidx.annotation.IntDef
import androidx.annotation.RequiresApi
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Target

class ConnectManager {
    val context: Context
    private val listeners: ArrayList<WifiChangeListener>
    /**
     * Null until the constructor's first check, then the last status computed, which decides
     * whether a new value is sent.
     */
    private var lastSendValue: Boolean? = null
    /**
     * Lazy, so the receiver and callback are created once; unregistering needs the same instance
     * that was registered.
     */
    private val networkBroadcastReceiver by lazy { NetworkBroadcastReceiver(this) }
    private val networkCallback by lazy { NetworkCallback(this) }
    private var isReceiverRegistered = false

    constructor(context: Context) {
        this.context = context
        listeners = ArrayList()

        // Runs before any listener can be added, so it only seeds lastSendValue. For example,
        // built while on Wi-Fi it stores true, and a listener added later hears nothing until the
        // status becomes false.
        notifyNetworkConnectChanged(context)
    }

    /**
     * Check if the use of WiFi or Ethernet is connected
     *
     * @return true if connected
     */
    fun isWifiOrEthernet(): Boolean = getWifiOrEthernetStatus(context)

    /**
     * Define connection type
     *
     * @return connection type none, wifi, cellular, vpn
     */
    @Suppress("CyclomaticComplexMethod")
    fun getConnectType(): @ConnectType Int {
            // A missing ConnectivityManager or no active network falls through to NONE.
            val connectManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            // On API 29 and up, transports are tested in the order Wi-Fi, cellular, VPN, and the
            // first match wins. So capabilities that report both cellular and VPN give CELLULAR.
            // An Ethernet-only network matches none of the checks and gives NONE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val networkCapabilities = connectManager?.getNetworkCapabilities(connectManager.activeNetwork)
                if (networkCapabilities != null) {
                    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        return WIFI
                    }
                    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        return CELLULAR
                    }
                    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                        return VPN
                    }
                }
            } else {
                // Below API 29 the type comes from the active NetworkInfo; a null NetworkInfo
                // leaves networkInt null and ends in NONE.
                val networkInfo = connectManager?.activeNetworkInfo
                val networkInt = networkInfo?.type

                if (networkInt == ConnectivityManager.TYPE_MOBILE) {
                    return CELLULAR
                }
                if (networkInt == ConnectivityManager.TYPE_WIFI) {
                    return WIFI
                }
                if (networkInt == 17) {
                    return VPN
                }
            }
            return NONE
        }

    fun addListener(wifiChangeListener: WifiChangeListener) {
        listeners.add(wifiChangeListener)
    }

    fun registerReceivers() {
        // The flag makes repeated calls register only once.
        if (!isReceiverRegistered) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                initNetworkListenerFor30(context)
            } else {
                initNetworkListenerFor19(context)
            }
            isReceiverRegistered = true
        }
    }

    fun unregisterReceivers() {
        // Unregisters through the same API branch that registered, and does nothing if nothing is
        // registered.
        if (isReceiverRegistered) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                cm.unregisterNetworkCallback(networkCallback)
            } else {
                context.unregisterReceiver(networkBroadcastReceiver)
            }
            isReceiverRegistered = false
        }
    }

    internal fun notifyNetworkConnectChanged(context: Context) {
        val newValue = getWifiOrEthernetStatus(context)
        // Listeners are called on whatever thread delivered the broadcast or callback, and only on
        // a real change of value.
        if (lastSendValue != newValue) {
            lastSendValue = newValue

            for (wifiListener in listeners) {
                wifiListener.onNetworkConnectChanged(newValue)
            }
        }
    }

    private fun initNetworkListenerFor19(context: Context): IntentFilter {
        val filter = IntentFilter()
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        context.registerReceiver(networkBroadcastReceiver, filter)
        return filter
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun initNetworkListenerFor30(context: Context) {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkRequestBuilder = NetworkRequest.Builder()
            .apply {
                // The request matches a network with any one of these transports, so gaining or
                // losing any of them triggers a status recheck.
                intArrayOf(
                    NetworkCapabilities.TRANSPORT_VPN,
                    NetworkCapabilities.TRANSPORT_WIFI,
                    NetworkCapabilities.TRANSPORT_CELLULAR,
                    NetworkCapabilities.TRANSPORT_ETHERNET,
                    NetworkCapabilities.TRANSPORT_WIFI_AWARE
                ).forEach { this.addTransportType(it) }
            }
        connectivityManager.registerNetworkCallback(networkRequestBuilder.build(), networkCallback)
    }

    interface WifiChangeListener {
        /**
         * @param isWifiOrEthernet connect or not
         */
        fun onNetworkConnectChanged(isWifiOrEthernet: Boolean)
    }

    /**
     * Check if the use of WiFi or Ethernet is connected
     *
     * @param context Context
     * @return true if connected
     */
    private fun getWifiOrEthernetStatus(context: Context): Boolean {
        var status: Boolean
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        status = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            getNetworkCapabilitiesLimitedStatus(cm)
        } else {
            getNetworkInfoLimitedStatus(cm)
        }

        return status
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun getNetworkCapabilitiesLimitedStatus(cm: ConnectivityManager): Boolean {
        val nwCapabilities = cm.getNetworkCapabilities(cm.activeNetwork)

        if (nwCapabilities != null) {
            // A VPN counts as Wi-Fi when the Wi-Fi radio is switched on, even if it is not
            // connected. For example, a VPN over cellular with Wi-Fi turned on but not joined
            // gives true.
            val isVpnInWifi = nwCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) && isWifiEnabled(context)
            val isConnectedLikeEthernet = nwCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                nwCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            return isVpnInWifi || isConnectedLikeEthernet
        }

        // No active network, or no capabilities for it, counts as not connected.
        return false
    }

    private fun getNetworkInfoLimitedStatus(cm: ConnectivityManager): Boolean {
        var status: Boolean

        // Checks the Wi-Fi and Ethernet networks by type, whichever is active, and returns true if
        // either reports connected.
        val networkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
        val networkInfoEthernet = cm.getNetworkInfo(ConnectivityManager.TYPE_ETHERNET)

        // Connection to the available network and internet access
        status = networkInfo?.isConnected == true || networkInfoEthernet?.isConnected == true

        return status
    }

    private fun isWifiEnabled(context: Context): Boolean {
        // Looked up through the application context; a missing WifiManager is treated as Wi-Fi
        // off.
        val wm = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
        return wm?.isWifiEnabled ?: false
    }

    companion object {
        const val NONE = 0

        const val WIFI = 1

        const val CELLULAR = 2

        const val VPN = 3

        /**
         * Define connection type none, wifi, cellular, vpn
         */
        @IntDef(
            ConnectManager.Companion.NONE,
            ConnectManager.Companion.WIFI,
            ConnectManager.Companion.CELLULAR,
            ConnectManager.Companion.VPN,
        )
        /**
         * TYPE target lets the annotation sit on getConnectType's Int return type.
         */
        @kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
        @Target(AnnotationTarget.TYPE)
        annotation class ConnectType
    }
}
