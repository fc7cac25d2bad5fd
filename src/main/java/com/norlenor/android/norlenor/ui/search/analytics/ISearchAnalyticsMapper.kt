/*
 * Converts raw inputs for search analytics: a destination id to a screen type, a login flag to a
 * status, and screen data to elapsed seconds.
 */
package com.norlenor.android.norlenor.ui.search.analytics

import com.norlenor.android.norlenor.const_.SearchAnalytics

interface ISearchAnalyticsMapper {

    fun destinationToScreenType(destinationId: Int?): SearchAnalytics.SearchIconClickEvent.Screen
    fun getAuthorisationStatus(isAuthorized: Boolean): SearchAnalytics.SearchIconClickEvent.Authorisation
    fun getTimeElapsedOnTheScreenInSeconds(analyticsData: SearchScreenAnalyticsData?): Long?
}
