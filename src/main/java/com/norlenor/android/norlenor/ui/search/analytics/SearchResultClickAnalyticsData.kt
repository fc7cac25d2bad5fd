/*
 * Holds one search-result click: its entry point and result kind, plus an event id, a name, a
 * champ id and a sport id, any of which may be null.
 */
package com.norlenor.android.norlenor.ui.search.analytics

import com.norlenor.android.norlenor.const_.SearchAnalytics

data class SearchResultClickAnalyticsData(
    val enterPoint: SearchAnalytics.SearchResultClickEvent.EnterPoint,
    val searchResult: SearchAnalytics.SearchResultClickEvent.SearchResult,
    val eventId: Long?,
    val eventOrChampName: String?,
    val champId: Long?,
    val sportId: Long?
)
