/*
 * Pairs a nullable sport id with a nullable destination id, both required.
 */
package com.norlenor.android.norlenor.analytics.lineAnalytics

data class LineAnalyticsSortSportsFilterData(
    val sportId: Long?,
    val destinationId: Int?
)
