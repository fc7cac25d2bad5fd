/*
 * Carries the event id and screen destination for one analytics event whose type defaults to
 * ANALYTICS_TYPE_OUTCOME_SCROLL.
 */
package com.norlenor.android.norlenor.analytics.lineAnalytics

data class BetScrollEventAnalyticsData(
    val eventId: Long?,
    val currentDestinationId: Int?,
    val type: String = ANALYTICS_TYPE_OUTCOME_SCROLL
)

private const val ANALYTICS_TYPE_OUTCOME_SCROLL = "outcome_scroll"
