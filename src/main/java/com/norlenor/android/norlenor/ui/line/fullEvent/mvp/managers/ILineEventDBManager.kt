/*
 * Contract for saving an EventResponse, looking one up by a nullable event id with a nullable
 * result, and closing.
 */
package com.norlenor.android.norlenor.ui.line.fullEvent.mvp.managers

import com.norlenor.android.norlenor.network.response.EventResponse

interface ILineEventDBManager {
    fun save(item: EventResponse)
    fun getLineEvent(eventId: Long?): EventResponse?
    fun close()
}
