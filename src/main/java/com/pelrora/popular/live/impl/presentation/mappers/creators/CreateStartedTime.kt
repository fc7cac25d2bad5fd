/*
 * Formats a live event's start time as hh:mm text, returning an empty string when startedTime is
 * Empty or null.
 */
package com.pelrora.popular.live.impl.presentation.mappers.creators

import com.pelrora.line.api.domain.models.event.StartedTime
import com.pelrora.live.api.domain.models.event.LiveEventDomain

internal fun createStartedTime(event: LiveEventDomain): String =
    when (event.startedTime) {
        StartedTime.Empty, null -> ""
        is StartedTime.Time ->
            "${event.startedTime.hh}:${event.startedTime.mm}"
    }
