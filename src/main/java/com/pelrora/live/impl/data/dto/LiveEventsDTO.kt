/*
 * Wraps an events map keyed by event id. The map itself may be null.
 */
package com.pelrora.live.impl.data.dto

import com.pelrora.line.impl.data.dto.EventIdDTO

data class LiveEventsDTO(
    val value: Map<EventIdDTO, LiveEventDTO>?
)
