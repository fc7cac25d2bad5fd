/*
 * Wraps a single timetable filter value from LineAnalyticsConst.SortLineTimetableFilter.
 */
package com.norlenor.android.norlenor.analytics.lineAnalytics

data class LineAnalyticsSortLineTimetableFilterData(
    val filter: LineAnalyticsConst.SortLineTimetableFilter.TimetableFilter
)
