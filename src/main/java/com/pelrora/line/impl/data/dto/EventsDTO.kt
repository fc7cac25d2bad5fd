/*
 * Maps event ids to events; the map itself may be null.
 */
package com.pelrora.line.impl.data.dto

data class EventsDTO(
    val value: Map<EventIdDTO, EventDTO>?,
)
