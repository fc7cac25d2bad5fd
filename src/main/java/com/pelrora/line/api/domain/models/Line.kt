package com.pelrora.line.api.domain.models

import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.event.Events

/**
 * The main line and, per main event, its dependent events.
 */
data class Line(
    val lineSports: LineSports,
    val dependEvents: Map<EventId, Events>
)
