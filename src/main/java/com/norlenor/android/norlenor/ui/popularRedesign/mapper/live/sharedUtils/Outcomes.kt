/*
 * Flattens a live event's outcome groups and their rows into one list, keeping only outcomes of
 * the Kf kind.
 */
package com.norlenor.android.norlenor.ui.popularRedesign.mapper.live.sharedUtils

import com.pelrora.line.api.domain.models.outcome.Outcome
import com.pelrora.live.api.domain.models.event.LiveEventDomain

fun LiveEventDomain.outcomes() =
    outcomeGroups.value.values
        .flatMap {
            it.outcomeRows.value.values
        }.flatMap {
            it.outcomes
        }.filterIsInstance<Outcome.Kf>()
