/*
 * Reports whether the device has a usable network connection through the Android
 * ConnectivityManager. checkIsConnected reduces the private status to a boolean, and
 * checkNetworkConnection produces that status. It first applies a feature-flagged override for
 * devices that deviceInfo reports, then tries Wi-Fi, then mobile, then the active network, and
 * stops at the first one that is connected. Only the last step can yield a Disconnected status,
 * which separates blocked networks from other failures, although checkIsConnected returns false
 * for both. The only state kept is the application context.
 */
package bc.core.network.impl

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

import bc.core.api.network.domain.KMPCheckConnectionUseCase

import com.tortavan.modules.celebrity.appconfig.FeatureFlags
import com.norlenor.android.norlenor.base.utils.device.IDeviceInfo

class KMPCheckConnectionUseCaseImpl constructor(
    context: Context,
    private val deviceInfo: IDeviceInfo,
    private val featureFlags: FeatureFlags,
) : KMPCheckConnectionUseCase {

    /**
     * Keeps the application context rather than the one passed in, so an activity context is not
     * held by this object.
     */
    private val appContext: Context = context.applicationContext

    override fun checkIsConnected(): Boolean =
        checkNetworkConnection() == NetworkConnectionStatus.Connected

    /**
     * Определяет активные подключения с проверкой на сетевых интерфейсах.
     * Проверяются следующие типы сетевых подключений в приоритетном порядке
     * (Wi-Fi  mobile  default).
     * Возвращает результат первого успешно найденного типа подключения.
     *
     * @return статус сетевого подключения [NetworkConnectionStatus]
     */
    private fun checkNetworkConnection(): NetworkConnectionStatus {
        // When the flag is on and the device reports the reboot issue, all connectivity queries
        // are skipped and the device counts as connected.
        if (featureFlags.isDeviceRebootBugfixEnabled
            && deviceInfo.isKnownForRebootBug()
        ) {
            return NetworkConnectionStatus.Connected
        }

        val currentNetworkInfo = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // A null result falls through to the next check. For example, with Wi-Fi off and mobile
        // connected, the second call returns Connected and the active network is never queried.
        return checkNetworkConnectionByType(getWifiType(currentNetworkInfo))
            ?: checkNetworkConnectionByType(getMobileType(currentNetworkInfo))
            ?: checkNetworkDefaultConnection(currentNetworkInfo)
    }

    private fun getWifiType(connectivityManager: ConnectivityManager): NetworkInfo? =
        connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)

    private fun getMobileType(connectivityManager: ConnectivityManager): NetworkInfo? =
        connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)

    private fun getDefaultType(connectivityManager: ConnectivityManager): NetworkInfo? =
        connectivityManager.activeNetworkInfo

    /**
     * A null NetworkInfo and a non-connected one both give null, which lets the caller fall
     * through.
     */
    private fun checkNetworkConnectionByType(networkInfo: NetworkInfo?): NetworkConnectionStatus? = when {
        networkInfo?.isConnected == true -> NetworkConnectionStatus.Connected
        else -> null
    }

    private fun checkNetworkDefaultConnection(connectivityManager: ConnectivityManager): NetworkConnectionStatus {
        val connectedStatus = checkNetworkConnectionByType(getDefaultType(connectivityManager))
        // Only a BLOCKED detailed state gives NetworkBlockedStatus; a missing active network or
        // any other state gives AnyNetworkErrorStatus.
        val disconnectedStatus = when (getDefaultType(connectivityManager)?.detailedState) {
            NetworkInfo.DetailedState.BLOCKED -> NetworkConnectionStatus.Disconnected.NetworkBlockedStatus
            else -> NetworkConnectionStatus.Disconnected.AnyNetworkErrorStatus
        }

        return connectedStatus ?: disconnectedStatus
    }

    /**
     * Состояние сетевого подключения клиента.
     */
    private sealed interface NetworkConnectionStatus {
        /** Доступно ли соединение */
        data object Connected : NetworkConnectionStatus

        /** Недоступно ли соединение по причинам [Disconnected] */
        sealed interface Disconnected : NetworkConnectionStatus {
            /** Ошибка доступа к любому сетевому типу */
            data object AnyNetworkErrorStatus : Disconnected

            /** Некоторые сетевые интерфейсы заблокированы */
            data object NetworkBlockedStatus : Disconnected
        }
    }
}
