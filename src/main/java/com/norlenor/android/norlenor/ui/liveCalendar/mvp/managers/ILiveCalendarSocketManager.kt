/*
 * Contract for opening, closing and checking a socket, and for receiving its sports maps keyed by
 * Long.
 */
package com.norlenor.android.norlenor.ui.liveCalendar.mvp.managers

import com.norlenor.android.norlenor.network.response.SportResponse

interface ILiveCalendarSocketManager {
    fun socketConnect()
    fun socketDisconnect()
    fun subscribeToSocket(presenterCallback: (data : Map<Long, SportResponse>?) -> Unit)
    fun isOpen() : Boolean
}
