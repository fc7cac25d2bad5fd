package com.norlenor.android.norlenor.managers.appSocketManager

import com.norlenor.android.norlenor.network.response.VipSocketResponse
import com.norlenor.android.norlenor.ui.socket.IDefaultSocketManager

interface IAppSocketManager: IDefaultSocketManager {

    /**
     * The callback receives only VIP payloads that carry data.
     */
    fun subscribeToSocket(callback: (VipSocketResponse) -> Unit)
    fun onDestroy()
}
