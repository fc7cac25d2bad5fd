/*
 * Holds sport id, destination id and a type string; unlike the scroll data, type has no default.
 */
package com.norlenor.android.norlenor.analytics.lineAnalytics

data class BetTypeFilterAnalyticsData(
    val sportId: Long?,
    val currentDestinationId: Int?,
    val type: String
)
