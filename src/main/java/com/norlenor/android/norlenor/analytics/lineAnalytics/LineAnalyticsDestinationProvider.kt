/*
 * Wraps a nullable destination id in a data class that is compared by value.
 */
package com.norlenor.android.norlenor.analytics.lineAnalytics

data class LineAnalyticsDestinationProvider(
    val currentDestinationId: Int?
)
