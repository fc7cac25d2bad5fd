/*
 * Flattens an event's outcome groups and their rows into one list, keeping only outcomes of the Kf
 * kind.
 */
package com.norlenor.android.norlenor.ui.popularRedesign.mapper.line.sharedUtils

import com.pelrora.line.api.domain.models.event.Event
import com.pelrora.line.api.domain.models.outcome.Outcome

fun Event.outcomes() =
    outcomeGroups.value.values
        .flatMap {
            it.outcomeRows.value.values
        }.flatMap {
            it.outcomes
        }.filterIsInstance<Outcome.Kf>()
