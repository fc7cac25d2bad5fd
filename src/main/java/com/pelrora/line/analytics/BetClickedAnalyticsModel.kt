/*
 * Immutable context for a bet-click analytics record; callers must pass currentScreenName and
 * isFavorite (which may be null), while the other fields default to null.
 */
package com.pelrora.line.analytics

import com.pelrora.line.api.domain.models.event.StartedTime
import com.pelrora.live.api.domain.models.event.time.LiveTimeTypesDomain

data class BetClickedAnalyticsModel(
    val currentScreenName: String,
    val startEventTime: StartedTime? = null,
    val liveTimeType: LiveTimeTypesDomain? = null,
    val isFavorite: Boolean?,
    val hasVideo: Boolean? = null,
)
