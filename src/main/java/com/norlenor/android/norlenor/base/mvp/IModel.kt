/*
 * Supplies models with a connectivity check and a guard that swaps a request stream for an
 * immediate error when the device is offline. isOnline asks ConnectivityManager for the state and
 * wraps it in an IsOnlineInfoDataClass. checkNetworkIsConnected gets a context from
 * MvpSettingsProvider, calls isOnline, and returns either the given Observable or one that fails
 * with NetworkDisconnectedError carrying the offline code. IPresenter.checkError later reads that
 * code to choose a notification. onDestroy is an empty hook that IPresenter.onDestroyView calls.
 */
package com.norlenor.android.norlenor.base.mvp

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.norlenor.android.norlenor.dataClasses.appLog.AppLogObject
import com.norlenor.android.norlenor.dataClasses.appLog.AppLogger
import com.norlenor.android.norlenor.dataClasses.appLog.LogTag
import com.norlenor.android.norlenor.dataClasses.appLog.LoggerType
import com.norlenor.android.norlenor.network.NetworkDisconnectedError
import io.reactivex.Observable

interface IModel {

    /**
     * Wi-Fi, then mobile, then the active network are tested, and the first connected one returns
     * online. Otherwise a BLOCKED detailed state maps to NETWORK_BLOCKED_STATE and anything else
     * maps to ANY_NETWORK_ERROR_STATE. For example, with no active network the state is null and
     * the result is ANY_NETWORK_ERROR_STATE.
     */
    fun isOnline(context: Context): IsOnlineInfoDataClass {
        val connectivityManager = context
            .getSystemService(Context.CONNECTIVITY_SERVICE)
                as ConnectivityManager
        // getNetworkInfo returns null for a network type the device lacks, hence the null checks.
        val wifi = connectivityManager
            .getNetworkInfo(ConnectivityManager.TYPE_WIFI)
        if (wifi != null && wifi.isConnected) {
            return IsOnlineInfoDataClass.createOnlineInstance()
        }
        //For 3G check
        val mobile = connectivityManager
            .getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
        if (mobile != null && mobile.isConnected) {
            return IsOnlineInfoDataClass.createOnlineInstance()
        }
        val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
        if (activeNetwork != null && activeNetwork.isConnected){
            return IsOnlineInfoDataClass.createOnlineInstance()
        }
        val state = activeNetwork?.detailedState
        return IsOnlineInfoDataClass.createOfflineInstance(
            when(state){
                NetworkInfo.DetailedState.BLOCKED -> NetworkConnectionStates.NETWORK_BLOCKED_STATE
                else -> NetworkConnectionStates.ANY_NETWORK_ERROR_STATE
            }
        )
    }

    /** The same check in the chained form the models call. */
    @Suppress("INAPPLICABLE_JVM_NAME") // an interface member: JVM name kept apart from the parameter form
    @JvmName("checkNetworkIsConnectedChained")
    fun <T> Observable<T>.checkNetworkIsConnected(): Observable<T> = checkNetworkIsConnected(this)

    /**
     * Connectivity is checked once, when this method is called, not when the result is subscribed.
     * With no activity from MvpSettingsProvider the result is offline with EMPTY_CONTEXT_STATE.
     * When online, the same observable comes back untouched.
     */
    fun <T> checkNetworkIsConnected(observable: Observable<T>): Observable<T>{
        val activity = MvpSettingsProvider.provideActivity()
        val ioidc = (activity?.let { isOnline(it) })?: IsOnlineInfoDataClass.createOfflineInstance(
            NetworkConnectionStates.EMPTY_CONTEXT_STATE
        )
        return if (!ioidc.isOnline) {
            // A failure while logging is caught so it cannot stop the error observable from being
            // returned.
            try {
                AppLogger.log(
                    AppLogObject(
                        LoggerType.NETWORK_REQUEST_TYPE,
                        LogTag.NETWORK_REQUEST_TAG,
                        "ERROR : NetworkDisconnectedError")
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The replacement stream emits NetworkDisconnectedError with ioidc.codeWhenOffline,
            // and the passed observable is never subscribed.
            Observable.create<T> {
                // emitting into a disposed emitter would raise UndeliverableException
                if (!it.isDisposed){
                    it.onError(
                        NetworkDisconnectedError(
                            codeOfError = ioidc.codeWhenOffline
                        )
                    )
                    it.onComplete()
                }
            }
        } else {
            observable
        }
    }

    fun onDestroy(){}

}
