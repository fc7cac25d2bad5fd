/*
 * Converts raw navigation, login and timing inputs into SearchAnalytics values for the search
 * analytics manager. It holds no state besides the milliseconds-per-second constant, so one
 * instance can serve any number of calls.
 */
package com.norlenor.android.norlenor.ui.search.analytics

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.const_.SearchAnalytics
import com.norlenor.android.norlenor.ui.getLiveEventsListScreenId
import javax.inject.Inject

class SearchAnalyticsMapperImpl @Inject constructor() : ISearchAnalyticsMapper {

    private val millisecondsInSecond = 1000L

    override fun destinationToScreenType(destinationId: Int?): SearchAnalytics.SearchIconClickEvent.Screen {
        // The three line screens all report LINE. The live list id comes from
        // getLiveEventsListScreenId() rather than from a fixed resource, and any other non-null id
        // reports OTHER.
        return when {
            destinationId == null -> SearchAnalytics.SearchIconClickEvent.Screen.UNKNOWN
            destinationId == R.id.POPULAR_SCREEN -> SearchAnalytics.SearchIconClickEvent.Screen.MAIN
            destinationId == getLiveEventsListScreenId() -> SearchAnalytics.SearchIconClickEvent.Screen.LIVE
            destinationId == R.id.LINE_SPORTS_SCREEN -> SearchAnalytics.SearchIconClickEvent.Screen.LINE
            destinationId == R.id.LINE_CHAMPS_SCREEN -> SearchAnalytics.SearchIconClickEvent.Screen.LINE
            destinationId == R.id.LINE_EVENTS_SCREEN -> SearchAnalytics.SearchIconClickEvent.Screen.LINE
            else -> SearchAnalytics.SearchIconClickEvent.Screen.OTHER
        }
    }

    override fun getAuthorisationStatus(isAuthorized: Boolean): SearchAnalytics.SearchIconClickEvent.Authorisation {
        return if (isAuthorized) {
            SearchAnalytics.SearchIconClickEvent.Authorisation.AUTHORIZED
        } else {
            SearchAnalytics.SearchIconClickEvent.Authorisation.UNAUTHORIZED
        }
    }

    override fun getTimeElapsedOnTheScreenInSeconds(analyticsData: SearchScreenAnalyticsData?): Long? {
        // Returns null when the data or its end time is null. Otherwise integer division
        // truncates, so 1999 ms elapsed gives 1 second and a negative gap gives a negative count.
        return analyticsData?.endDateMs?.let {
            val endDateMs = it
            val timeElapsedOnTheScreenInMilliseconds = endDateMs - analyticsData.startDataMs
            timeElapsedOnTheScreenInMilliseconds / millisecondsInSecond
        }
    }
}
