/*
 * Carries a required line sort state plus an optional video state, sport id, time and duration,
 * each defaulting to null.
 */
package com.norlenor.android.norlenor.analytics.lineAnalytics

import com.norlenor.android.norlenor.singletones.LineFilterController

data class LineAnalyticsSortEventsApplyFilterData(
    val sortType: LineFilterController.LineSortStates,
    val videoState: LineFilterController.FilterVideoStates? = null,
    val sportId: Long? = null,
    val byTime: String? = null,
    val byDuration: String? = null
)
