/*
 * Describes one scroll event; type defaults to "outcome_scroll" unless a caller overrides it.
 */
package com.pelrora.line.analytics

data class Line2BetScrollEventAnalyticsData(
    val currentDestinationId: Int?,
    val type: String = "outcome_scroll"
)
