/*
 * Holds a sport-or-champ ids string and an optional destination id.
 */
package com.norlenor.android.norlenor.analytics.lineAnalytics

data class LineAnalyticsSortApplyFilterData(
    val sportOrChampIds: String,
    val destinationId: Int? = null
)
