/*
 * Declares one logging entry point for each analytics data class in this package, and extends
 * OnBetSuccessAnalytics so a single implementation also handles bet-success reporting.
 */
package com.pelrora.line.analytics

import bc.betslip.OnBetSuccessAnalytics

interface ILine2AnalyticsManager : OnBetSuccessAnalytics {

    fun logEventOpenEvent(analyticsData: Line2AnalyticsEventOpenData)

    fun logFavoriteEvent(analyticsData: Line2AnalyticsFavoriteData)

    fun logDisplayingTheLineEvent(analyticsData: Line2AnalyticsDisplayingScreenData)

    fun logBetTypeFilterEvent(analyticsData: Line2BetTypeFilterAnalyticsData)

    fun logBetScrollEvent(analyticsData: Line2BetScrollEventAnalyticsData)

    fun logBetClickEvent(analyticsData: Line2BetClickAnalyticsData)

    fun logSortLineEventsApplyFilter(analyticsData: Line2AnalyticsSortEventsApplyFilterData)

    /**
     * A mutable property, so each implementation keeps it as replaceable state.
     */
    var analyticsResources: Line2AnalyticsResources
}
