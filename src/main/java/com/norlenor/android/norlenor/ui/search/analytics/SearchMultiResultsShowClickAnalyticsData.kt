/*
 * Inputs for the multi-result show click; countOfEvents is logged as its decimal string.
 */
package com.norlenor.android.norlenor.ui.search.analytics

import com.norlenor.android.norlenor.const_.SearchAnalytics

data class SearchMultiResultsShowClickAnalyticsData(
    val enterPoint: SearchAnalytics.SearchMultiResultsShowClickEvent.EnterPoint,
    val countOfEvents: Int
)
