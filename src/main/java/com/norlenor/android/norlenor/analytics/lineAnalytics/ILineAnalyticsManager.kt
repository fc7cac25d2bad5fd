/*
 * Declares the calls for reporting line and live screen analytics: each method takes one data
 * object describing a user action or a shown screen, and none returns a value, so callers get
 * nothing back to check.
 */
package com.norlenor.android.norlenor.analytics.lineAnalytics

interface ILineAnalyticsManager {
    fun logEventView(analyticsData: EventAnalyticsData)

    fun logEventOpenEvent(analyticsData: LineAnalyticsEventOpenData)
    fun logSearchEventStart(analyticsData: EventAnalyticsData)
    fun logEventDetailStatisticsClick(analyticsData: EventAnalyticsData)

    /**
     * Line and live display logging take the same data type, so which method is called is what
     * tells the two apart.
     */
    fun logDisplayingTheLineEvent(analyticsData: LineAnalyticsDisplayingScreenData)
    fun logDisplayingTheLiveEvent(analyticsData: LineAnalyticsDisplayingScreenData)

    fun logFavoriteOutcomeEvent(analyticsData: EventAnalyticsData)
    fun logBetTypeFilterEvent(analyticsData: BetTypeFilterAnalyticsData)
    fun logBetScrollEvent(analyticsData: BetScrollEventAnalyticsData)

    fun logSortEventOutcomeApplyFilter(analyticsData: EventAnalyticsData)
    fun logSortSportsFilterEvent(analyticsData: LineAnalyticsSortSportsFilterData)
    fun logSortSportsApplyFilterEvent(analyticsData: LineAnalyticsSortApplyFilterData)
    /**
     * Takes the same apply-filter data type as logSortSportsApplyFilterEvent rather than a filter
     * type of its own.
     */
    fun logSortChampsFilterEvent(analyticsData: LineAnalyticsSortApplyFilterData)
    fun logSortLineEventsApplyFilter(analyticsData: LineAnalyticsSortEventsApplyFilterData)
    fun logSortLiveEventsApplyFilterEvent(analyticsData: LineAnalyticsSortEventsApplyFilterData)

    fun logSortLineTimetableFilterEvent(analyticsData: LineAnalyticsSortLineTimetableFilterData)

    fun logFavoriteEvent(analyticsData: LineAnalyticsFavoriteData)
}
