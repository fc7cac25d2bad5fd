/*
 * Both millisecond times default to 0 and the destination to null.
 */
package com.pelrora.line.analytics

data class Line2AnalyticsDisplayingScreenData(
    val startDateMs: Long = 0,
    val endDateMs: Long = 0,
    val currentDestinationId: Int? = null,
)
