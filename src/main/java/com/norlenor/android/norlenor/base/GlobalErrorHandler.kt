/*
 * Turns global errors reported through KMPGlobalErrorStorage into app reactions: opening the
 * update or block screen, running the token-expired action, or showing a network toast. initiate
 * must be called with an activity. When the KMP network flag is on, it registers this handler as a
 * storage callback and keeps it registered until that activity's lifecycle scope is cancelled.
 * Each reported error then arrives in onError, which picks the reaction by error type.
 */
package com.norlenor.android.norlenor.base

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import bc.core.api.network.domain.errors.GlobalError
import bc.core.api.network.domain.errors.KMPOldApplicationException
import bc.core.api.network.domain.errors.KMPTechnicalWorksOrBlockAppException
import bc.core.api.network.domain.errors.NetworkNotAvailableException
import bc.core.api.network.domain.errors.TokenExpiredException
import bc.core.api.network.domain.storage.KMPGlobalErrorStorage

import com.tortavan.modules.celebrity.networkapi.data.NetworkConnectionChecker
import com.tortavan.modules.celebrity.networkapi.data.NetworkConnectionStatus
import com.tortavan.modules.celebrity.networkapi.data.TokenExpiredAction
import com.tortavan.modules.features.api.navigation.data.Router
import com.norlenor.android.norlenor.base.mvp.NetworkCodesOfStates
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.multimodule.navigation.commands.AppNavigatorCommand
import com.norlenor.android.norlenor.singletones.NotificationToast

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class GlobalErrorHandler @Inject constructor(
    internal val errorHandler: KMPGlobalErrorStorage,
    private val tokenExpiredAction: TokenExpiredAction,
    private val router: Router,
    private val connectionChecker: NetworkConnectionChecker,
) : KMPGlobalErrorStorage.Callback {
    /**
     * When the flag is off, nothing is registered, so this handler receives no errors through
     * initiate.
     */
    fun initiate(activity: AppCompatActivity) {
        if (FEATURE_FLAGS.FLAG_KMP_NETWORK.isEnabled()) {
            val lifecycleScope = activity.lifecycleScope

            errorHandler.addCallback(this)

            lifecycleScope.launch {
                // Stays suspended until the activity scope is cancelled, then unregisters the callback
                suspendCancellableCoroutine<Unit> { continuation ->
                    continuation.invokeOnCancellation {
                        errorHandler.removeCallback(this@GlobalErrorHandler)
                    }
                }
            }
        }
    }

    /**
     * Error types not matched below fall through silently, since the when has no else branch.
     */
    override fun onError(error: GlobalError) {
        when(error) {
            is KMPOldApplicationException -> {
                router.navigate(AppNavigatorCommand.OpenMajorUpdate)
            }
            is KMPTechnicalWorksOrBlockAppException -> {
                router.navigate(AppNavigatorCommand.OpenAppBlockActivity)
            }
            is TokenExpiredException -> {
                // Any exception thrown by the token-expired action is caught and dropped, so it
                // never escapes the storage callback.
                runCatching {
                    tokenExpiredAction.execute()
                }
            }
            is NetworkNotAvailableException -> {
               processNetworkError()
            }
        }
    }

    /**
     * Connectivity is checked when the error is handled, not when it occurred. A blocked network
     * gets the blocked-by-system problem toast, and every other status gets the generic
     * disconnected toast.
     */
    private fun processNetworkError() {
        when (connectionChecker.checkNetworkConnection()) {
            is NetworkConnectionStatus.Disconnected.AnyNetworkErrorStatus -> {
                NotificationToast.showNetworkDisconnected()
            }
            is NetworkConnectionStatus.Disconnected.NetworkBlockedStatus -> {
                NotificationToast.showNetworkConnectionProblem(NetworkCodesOfStates.BLOCKED_CONNECTION_FROM_SYSTEM)
            }
            else -> {
                NotificationToast.showNetworkDisconnected()
            }
        }
    }
}
