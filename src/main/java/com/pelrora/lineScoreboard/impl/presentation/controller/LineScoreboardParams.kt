/*
 * Holds the immutable inputs for the line scoreboard screen; depEventId is optional and may be
 * null.
 */
package com.pelrora.lineScoreboard.impl.presentation.controller

import com.pelrora.line.api.domain.models.event.EventId

data class LineScoreboardParams(
    val eventId: EventId,
    val depEventId: Int?,
    val lineEventPath: String,
    val templatesPath: String,
    val baseFlagsUrl: String,
    val screenDestinationId: Int,
)
