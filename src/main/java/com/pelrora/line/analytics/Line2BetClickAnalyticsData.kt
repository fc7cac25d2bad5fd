/*
 * Groups the details of one bet click; start time, live time type and video flag default to null
 * when omitted.
 */
package com.pelrora.line.analytics

import com.pelrora.line.api.domain.models.SportId
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.event.StartedTime
import com.pelrora.live.api.domain.models.event.time.LiveTimeTypesDomain
import com.pelrora.templates.api.domain.models.TemplateId

data class Line2BetClickAnalyticsData(
    val currentDestinationId: Int?,
    val eventId: EventId?,
    val sportId: SportId?,
    val startEventTime: StartedTime? = null,
    val liveTimeType: LiveTimeTypesDomain? = null,
    val templateId: TemplateId?,
    val betName: String?,
    val kf: Double?,
    val isFavorite: Boolean?,
    val isLive: Boolean,
    val hasVideo: Boolean? = null
)
