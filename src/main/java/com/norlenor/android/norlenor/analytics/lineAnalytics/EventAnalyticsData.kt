/*
 * Bundles the optional fields an event analytics call may use; only screenId must be passed, and
 * every other field defaults to null.
 */
package com.norlenor.android.norlenor.analytics.lineAnalytics

data class EventAnalyticsData(
    val screenId: Int?,
    val eventId: Long? = null,
    val sportId: Long? = null,
    val betFilterGroupId: Long? = null,
    val betTemplateId: String? = null,
    val isFavoriteOutcome: Boolean? = null,
    val startDateMs: Long? = null,
    val endDateMs: Long? = null
)
