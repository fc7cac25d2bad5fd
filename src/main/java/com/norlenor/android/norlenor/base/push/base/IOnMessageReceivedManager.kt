/*
 * Contract for handling the data map of a push that has arrived.
 */
package com.norlenor.android.norlenor.base.push.base

interface IOnMessageReceivedManager {
    fun onMessageReceived(remoteMessage: RemoteMessageData)
}
