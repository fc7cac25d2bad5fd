/*
 * Holds nullable event and sport ids, a nullable destination id and a required event type.
 */
package com.norlenor.android.norlenor.analytics.lineAnalytics

data class LineAnalyticsEventOpenData(
    val eventId: Long?,
    val sportId: Long?,
    val currentDestinationId: Int?,
    val eventType: LineAnalyticsConst.EventOpen.EventType
)
