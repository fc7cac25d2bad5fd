/*
 * Contract for registering a handler for parsed VIP socket responses and for clearing that
 * handler.
 */
package com.norlenor.android.norlenor.managers.appSocketManager.clientChannels

import com.norlenor.android.norlenor.managers.appSocketManager.networkEntities.VipSocketResponse

interface IVipMessagesClient {
    fun doWhenVipMessageReceive(callback: (VipSocketResponse) -> Unit?)

    fun clearVipMessageReceiveAction()
}
