/*
 * Contract for registering a push token with the server. The callbacks are for the implementation
 * to call to record that the token was sent or to drop the superseded token.
 */
package com.norlenor.android.norlenor.base.push.base

interface ISendPushTokenToServerManager {
    fun sendPushTokenToServer(
        token: String,
        pushServiceType: Int,
        enableParameterWasSent: () -> Unit,
    )

    fun updatePushTokenToServer(
        oldToken: String?,
        newToken: String,
        pushServiceType: Int,
        enableParameterWasSent: () -> Unit,
        removeOldToken: () -> Unit,
    )

    fun onDestroy()
}
