/*
 * Holds a start time in milliseconds and a mutable end time that stays null until it is assigned.
 */
package com.norlenor.android.norlenor.ui.search.analytics

data class SearchScreenAnalyticsData(
    val startDataMs: Long,
    var endDateMs: Long? = null,
)
