/*
 * Search icon click inputs; a null destination id logs an empty screen value.
 */
package com.norlenor.android.norlenor.ui.search.analytics

import com.norlenor.android.norlenor.const_.SearchAnalytics

data class SearchIconClickAnalyticsData(
    val enterPoint: SearchAnalytics.SearchIconClickEvent.EnterPoint,
    val currentDestinationId: Int?,
    val isAuthorized: Boolean
)
