/*
 * Contract for logging analytics events; every method receives one PopularAnalyticsData bundle of
 * type, screen and item values.
 */
package com.pelrora.popular.analytics

interface IPopularAnalyticsManager {
    fun logGoToEvents(analyticsData: PopularAnalyticsData)
    fun logNavigateToSocialMedia(analyticsData: PopularAnalyticsData)
    fun logSearchClick(analyticsData: PopularAnalyticsData)
    fun logSortBetsApplyFilter(analyticsData: PopularAnalyticsData)
    fun logLiveLineSectionChange(analyticsData: PopularAnalyticsData)
}
