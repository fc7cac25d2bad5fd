/*
 * Event-open analytics record: eventId, sportId and destination may be null, but eventType is
 * required and carries its own string in value.
 */
package com.pelrora.line.analytics

import com.pelrora.line.api.domain.models.SportId
import com.pelrora.line.api.domain.models.event.EventId

data class Line2AnalyticsEventOpenData(
    val eventId: EventId?,
    val sportId: SportId?,
    val currentDestinationId: Int?,
    val eventType: EventType,
) {

    enum class EventType(val value: String) {
        LIVE("live"),
        LINE("line"),
    }
}
