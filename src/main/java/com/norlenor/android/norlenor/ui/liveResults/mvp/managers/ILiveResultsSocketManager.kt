/*
 * Contract for receiving live sport updates over a socket, and for checking, opening and closing
 * that connection.
 */
package com.norlenor.android.norlenor.ui.liveResults.mvp.managers

import com.norlenor.android.norlenor.network.response.SportResponse

interface ILiveResultsSocketManager {

    fun subscribeToSocket(presenterCallback: (Map<Long, SportResponse>?) -> Unit)

    fun isOpen(): Boolean

    fun socketConnect()

    fun socketDisconnect()
}
