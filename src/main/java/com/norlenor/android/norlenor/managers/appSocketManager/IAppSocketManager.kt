/*
 * Joins the default socket operations with the VIP and balance message channels into one contract,
 * and adds a direct VIP subscription and an onDestroy teardown hook for the app socket.
 */
package com.norlenor.android.norlenor.managers.appSocketManager

import com.norlenor.android.norlenor.managers.appSocketManager.clientChannels.IBalanceMessageClient
import com.norlenor.android.norlenor.managers.appSocketManager.clientChannels.IVipMessagesClient
import com.norlenor.android.norlenor.managers.appSocketManager.networkEntities.VipSocketResponse
import com.norlenor.android.norlenor.ui.socket.IDefaultSocketManager

interface IAppSocketManager: IDefaultSocketManager, IVipMessagesClient, IBalanceMessageClient {

    fun subscribeToSocket(callback: (VipSocketResponse) -> Unit)
    fun onDestroy()
}
