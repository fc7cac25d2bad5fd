/*
 * Pairs a submitted search string with its SearchAnalytics submit-event type in one immutable
 * value.
 */
package com.norlenor.android.norlenor.ui.search.analytics

import com.norlenor.android.norlenor.const_.SearchAnalytics

data class SearchRequestSubmitAnalyticsData(
    val content: String,
    val type: SearchAnalytics.SearchRequestSubmitEvent.Type,
)
