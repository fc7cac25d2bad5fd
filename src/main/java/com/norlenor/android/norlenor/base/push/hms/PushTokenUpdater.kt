/*
 * Sends the Firebase and Huawei push tokens held in LoginController to the server a few seconds
 * after an observed lifecycle is created. Nothing happens until subscribeToLifecycle attaches the
 * observer. ON_CREATE builds a fresh SendPushTokenToServerManagerImpl and schedules the runnable
 * on the main looper. ON_DESTROY releases that manager and cancels a pending run. The runnable
 * handles each token in turn through one shared routine, which chooses between a first send and an
 * update and passes callbacks that mark the token as sent or clear the stored old token.
 */
package com.norlenor.android.norlenor.base.push.hms

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import com.norlenor.android.norlenor.base.push.base.IPushTokenUpdater
import com.norlenor.android.norlenor.base.push.impl.SendPushTokenToServerManagerImpl
import com.norlenor.android.norlenor.singletones.LoginController
import javax.inject.Inject

class PushTokenUpdater @Inject constructor(): IPushTokenUpdater {

    companion object {
        /**
         * Delay in milliseconds between ON_CREATE and the token upload, 3_000 being three seconds.
         */
        private const val delayBeforeUpdate = 3_000L
    }

    /**
     * Set only between ON_CREATE and ON_DESTROY. While it is null, every call made through it is
     * skipped by the safe call, so no token is sent.
     */
    private var sendPushTokenToServerManagerImpl: SendPushTokenToServerManagerImpl? = null
    private val handler = Handler(Looper.getMainLooper())

    private val updatePushTokenRunnable: Runnable

    private val lifecycleObserver: LifecycleObserver

    init {
        updatePushTokenRunnable =
            Runnable {
                updateFbPushToken()
                updateHmsPushToken()
            }
        lifecycleObserver =
            LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_CREATE -> {
                        sendPushTokenToServerManagerImpl = SendPushTokenToServerManagerImpl()
                        // ON_DESTROY can cancel this post only because the same runnable instance
                        // is passed to removeCallbacks.
                        handler.postDelayed(updatePushTokenRunnable, delayBeforeUpdate)
                    }
                    Lifecycle.Event.ON_DESTROY -> {
                        sendPushTokenToServerManagerImpl?.onDestroy()
                        sendPushTokenToServerManagerImpl = null
                        // A run still waiting in the delay is dropped, so no upload starts after
                        // destroy.
                        handler.removeCallbacks(updatePushTokenRunnable)
                    }
                    else -> {}
                }
            }
    }

    override fun subscribeToLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(lifecycleObserver)
    }

    private fun updateFbPushToken() {
        // tokenType 1 is passed for the Firebase token and 2 for the Huawei token.
        updateAbstractPushToken(
            token = LoginController.firebasePushToken,
            tokenIsWasSent = LoginController.firebasePushTokenWasSentToServer,
            tokenType = 1,
            oldToken = LoginController.firebaseOldPushToken,
            updateAction = { LoginController.firebasePushTokenWasSentToServer = true },
            updateOldTokenAction = { LoginController.firebaseOldPushToken = null }
        )
    }

    private fun updateHmsPushToken() {
        updateAbstractPushToken(
            token = LoginController.huaweiPushToken,
            tokenIsWasSent = LoginController.huaweiPushTokenWasSentToServer,
            tokenType = 2,
            oldToken = LoginController.huaweiOldPushToken,
            updateAction = { LoginController.huaweiPushTokenWasSentToServer = true },
            updateOldTokenAction = { LoginController.huaweiOldPushToken = null }
        )
    }

    private fun updateAbstractPushToken(
        token: String?,
        tokenIsWasSent: Boolean?,
        tokenType: Int,
        oldToken: String?,
        updateAction: () -> Unit,
        updateOldTokenAction: () -> Unit
    ) {
        // When there is no token for this service, nothing is sent and neither callback runs.
        if ( token == null ) return
        when {
            // If the token is already marked as sent, the update goes out with oldToken null, and
            // any stored old token is not used. For example, with the flag true and an old token
            // "a", the server sees only the new token.
            tokenIsWasSent == true -> {
                sendPushTokenToServerManagerImpl?.updatePushTokenToServer(
                    oldToken = null,
                    newToken = token,
                    pushServiceType = tokenType,
                    enableParameterWasSent = updateAction,
                    removeOldToken = updateOldTokenAction
                )
            }
            // Reached when the sent flag is false or null and no old token is stored, so this is a
            // first send with no removeOldToken callback.
            oldToken == null -> {
                sendPushTokenToServerManagerImpl?.sendPushTokenToServer(
                    token = token,
                    pushServiceType = tokenType,
                    enableParameterWasSent = updateAction
                )
            }
            else -> {
                // Not yet sent but an old token exists, so the server is asked to replace it.
                // updateOldTokenAction is passed as removeOldToken to clear the stored old token.
                sendPushTokenToServerManagerImpl?.updatePushTokenToServer(
                    oldToken = oldToken,
                    newToken = token,
                    pushServiceType = tokenType,
                    enableParameterWasSent = updateAction,
                    removeOldToken = updateOldTokenAction
                )
            }
        }
    }

}
