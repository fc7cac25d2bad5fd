/*
 * Wraps events keyed by their EventId; eventsList turns the map's values into a list.
 */
package com.pelrora.line.api.domain.models.event

data class Events(
    val value: Map<EventId, Event>
)
