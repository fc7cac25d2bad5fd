/*
 * Declares one logging call for each search analytics event, from icon click to multi-result show
 * click; only the screen-display call accepts null data.
 */
package com.norlenor.android.norlenor.ui.search.analytics

interface ISearchAnalyticsManager {

    fun logSearchIconClickEvent(analyticsData: SearchIconClickAnalyticsData)
    fun logDisplayingTheScreenEvent(analyticsData: SearchScreenAnalyticsData?)
    fun logSearchRequestSubmitEvent(analyticsData: SearchRequestSubmitAnalyticsData)
    fun logSearchResultClickEvent(analyticsData: SearchResultClickAnalyticsData)
    fun logSearchMultiResultsShowClickEvent(analyticsData: SearchMultiResultsShowClickAnalyticsData)
}
