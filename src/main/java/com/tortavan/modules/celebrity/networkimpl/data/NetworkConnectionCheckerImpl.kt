/*
 * Reports whether the device has a usable network by asking the platform ConnectivityManager,
 * trying Wi-Fi first, then mobile, then the active default network. A feature-flagged device check
 * can short-circuit all of this before the system service is fetched. Only the default-network
 * step can yield Disconnected, and it tells a blocked network apart from any other failure.
 */
package com.tortavan.modules.celebrity.networkimpl.data

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.tortavan.modules.celebrity.appconfig.FeatureFlags
import com.tortavan.modules.celebrity.diapi.ApplicationContext
import com.tortavan.modules.celebrity.networkapi.data.NetworkConnectionChecker
import com.tortavan.modules.celebrity.networkapi.data.NetworkConnectionStatus
import com.norlenor.android.norlenor.base.utils.device.IDeviceInfo
import javax.inject.Inject

class NetworkConnectionCheckerImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val deviceInfo: IDeviceInfo,
    private val featureFlags: FeatureFlags
) : NetworkConnectionChecker {

    override fun checkNetworkConnection(): NetworkConnectionStatus {
        // Devices known for the reboot bug are always reported as connected
        if(featureFlags.isDeviceRebootBugfixEnabled && deviceInfo.isKnownForRebootBug()) {
            return NetworkConnectionStatus.Connected
        }

        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // Each per-type check returns null unless that network is connected, so the elvis chain
        // falls through. For example, with Wi-Fi down and mobile connected, the second call
        // returns Connected; with neither connected, the default-network check decides.
        return checkNetworkConnectionByType(getWifiType(connectivityManager))
            ?: checkNetworkConnectionByType(getMobileType(connectivityManager))
            ?: checkNetworkDefaultConnection(connectivityManager)
    }

    @Suppress("DEPRECATION")
    private fun getWifiType(connectivityManager: ConnectivityManager): NetworkInfo? {
        return connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
    }

    @Suppress("DEPRECATION")
    private fun getMobileType(connectivityManager: ConnectivityManager): NetworkInfo? {
        return connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
    }

    @Suppress("DEPRECATION")
    private fun getDefaultType(connectivityManager: ConnectivityManager): NetworkInfo? {
        return connectivityManager.activeNetworkInfo
    }

    private fun checkNetworkConnectionByType(networkInfo: NetworkInfo?): NetworkConnectionStatus? =
        if (networkInfo?.isConnected == true) NetworkConnectionStatus.Connected else null

    private fun checkNetworkDefaultConnection(connectivityManager: ConnectivityManager): NetworkConnectionStatus {
        val defaultStatus = checkNetworkConnectionByType(getDefaultType(connectivityManager))
        // The active network info is read again here for its detailed state; a null active network
        // falls to AnyNetworkErrorStatus.
        val defaultNetworkBlockedStatus =
            when (getDefaultType(connectivityManager)?.detailedState) {
                NetworkInfo.DetailedState.BLOCKED -> NetworkConnectionStatus.Disconnected.NetworkBlockedStatus
                else -> NetworkConnectionStatus.Disconnected.AnyNetworkErrorStatus
            }
        // Connected takes precedence over the disconnected status computed above, so a connected
        // default network is never reported as blocked.
        return defaultStatus ?: defaultNetworkBlockedStatus
    }
}
