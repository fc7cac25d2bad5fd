/*
 * A plain HashMap backs all three calls; nothing is written beyond memory.
 */
package com.norlenor.android.norlenor.ui.line.fullEvent.mvp.managers

import com.norlenor.android.norlenor.network.response.EventResponse

/**
 * Keeps the saved line events by event id for as long as this manager is open.
 */
class LineEventDbManager : ILineEventDBManager {

    private val events = HashMap<Long?, EventResponse>()

    override fun save(item: EventResponse) {
        // A later save with the same idEvent replaces the earlier one, and a null idEvent is a
        // valid key that getLineEvent(null) finds.
        events[item.idEvent] = item
    }

    override fun getLineEvent(eventId: Long?): EventResponse? = events[eventId]

    override fun close() {
        events.clear()
    }
}
