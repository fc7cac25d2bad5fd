/*
 * Records one screen display: its start time, an end time that is mutable and null until set, and
 * an optional destination id.
 */
package com.norlenor.android.norlenor.analytics.lineAnalytics

data class LineAnalyticsDisplayingScreenData(
    val startDateMs: Long,
    var endDateMs: Long? = null,
    val currentDestinationId: Int? = null
)
