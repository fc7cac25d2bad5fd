/*
 * Holds live events keyed by EventId, so there is at most one event per id.
 */
package com.pelrora.live.api.domain.models.event

import com.pelrora.line.api.domain.models.event.EventId

data class LiveEventsDomain(
    val value: Map<EventId, LiveEventDomain>,
)
