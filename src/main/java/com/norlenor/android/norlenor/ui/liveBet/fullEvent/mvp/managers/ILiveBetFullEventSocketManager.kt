/*
 * Declares the socket lifecycle for one event: connect, subscribe with callbacks, check whether
 * the socket is open, and disconnect.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.managers

import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.network.response.LiveBetMainResponse

interface ILiveBetFullEventSocketManager {
    fun socketConnect(eventId: Long)
    /**
     * Results come back only through these callbacks rather than as a return value.
     */
    fun subscribeToSocket(
        eventId: Long,
        eventUpdateCallback: (LineResultsEventsDataObject) -> Unit,
        itemsUpdateCallback: (LiveBetMainResponse) -> Unit,
        keepAliveCallback: () -> Unit,
        updateMdCallback: (Long?) -> Unit,
        updateCounterCallback: (Long?) -> Unit,
        socketFailedCallback: () -> Unit
    )
    fun socketIsOpen(): Boolean
    fun socketDisconnect()
}
