/*
 * Turns each search analytics data object into a flat map of string parameters and sends it to
 * AnalyticsEventsLogger under a fixed event name. Each method builds a fresh mutable map and fills
 * it from the data, using ISearchAnalyticsMapper where a value needs converting. It then hands the
 * logger a HashMap copy of that map. Missing or unknown values become empty strings, so every
 * parameter key a method sets is present in its logged event.
 */
package com.norlenor.android.norlenor.ui.search.analytics

import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsLogger
import com.norlenor.android.norlenor.const_.SearchAnalytics
import javax.inject.Inject

class SearchAnalyticsManagerImpl @Inject constructor(
    private val analyticsManager: AnalyticsEventsLogger,
    private val analyticsMapper: ISearchAnalyticsMapper
) : ISearchAnalyticsManager {

    override fun logSearchIconClickEvent(analyticsData: SearchIconClickAnalyticsData) {
        val analyticsParams = mutableMapOf<String, String>()

        analyticsParams[SearchAnalytics.SearchIconClickEvent.Param.ENTER_POINT.value] =
            analyticsData.enterPoint.value

        // A null destination maps to UNKNOWN and is logged as an empty screen value. Unrecognised
        // non-null ids map to OTHER and are logged with that constant's value.
        analyticsMapper.destinationToScreenType(analyticsData.currentDestinationId).let { screenType ->
            analyticsParams[SearchAnalytics.SearchIconClickEvent.Param.SCREEN.value] =
                if (screenType == SearchAnalytics.SearchIconClickEvent.Screen.UNKNOWN) {
                    ""
                } else {
                    screenType.value
                }
        }

        analyticsMapper.getAuthorisationStatus(analyticsData.isAuthorized).let { authorisationStatus ->
            analyticsParams[SearchAnalytics.SearchIconClickEvent.Param.IS_AUTHORIZED.value] =
                authorisationStatus.value
        }

        // A HashMap copy of the parameters is passed, so the logger never holds this method's
        // working map.
        analyticsManager.logAnalyticsEvent(
            params = HashMap(analyticsParams),
            eventName = SearchAnalytics.Event.SEARCH_ICON_CLICK.value
        )
    }

    override fun logDisplayingTheScreenEvent(analyticsData: SearchScreenAnalyticsData?) {
        val analyticsParams = mutableMapOf<String, String>()

        analyticsParams[SearchAnalytics.DisplayingTheSearchScreenEvent.Param.SCREEN.value] =
            SearchAnalytics.DisplayingTheSearchScreenEvent.Screen.SEARCH.value

        // The duration is in whole seconds, truncated. When the data or its end time is missing,
        // the duration is null and is logged as an empty string. Example: a start of 1000 ms and
        // an end of 4700 ms give 3.
        analyticsMapper.getTimeElapsedOnTheScreenInSeconds(analyticsData).let { time ->
            analyticsParams[SearchAnalytics.DisplayingTheSearchScreenEvent.Param.DURATION.value] =
                time?.toString() ?: ""
        }

        analyticsManager.logAnalyticsEvent(
            params = HashMap(analyticsParams),
            eventName = SearchAnalytics.Event.DISPLAYING_THE_SEARCH_SCREEN.value
        )
    }

    override fun logSearchRequestSubmitEvent(analyticsData: SearchRequestSubmitAnalyticsData) {
        val analyticsParams = mutableMapOf<String, String>()

        // The content string from the data is logged unchanged, with no trimming or length limit
        // applied here.
        analyticsParams[SearchAnalytics.SearchRequestSubmitEvent.Param.CONTENT.value] =
            analyticsData.content

        analyticsParams[SearchAnalytics.SearchRequestSubmitEvent.Param.TYPE.value] =
            analyticsData.type.value

        analyticsManager.logAnalyticsEvent(
            params = HashMap(analyticsParams),
            eventName = SearchAnalytics.Event.SEARCH_REQUEST_SUBMIT.value
        )
    }

    override fun logSearchResultClickEvent(analyticsData: SearchResultClickAnalyticsData) {
        val analyticsParams = mutableMapOf<String, String>()

        analyticsParams[SearchAnalytics.SearchResultClickEvent.Param.ENTER_POINT.value] =
            analyticsData.enterPoint.value

        analyticsParams[SearchAnalytics.SearchResultClickEvent.Param.SEARCH_RESULT.value] =
            analyticsData.searchResult.value

        // Each optional id or name below is logged as an empty string when null, so consumers see
        // the key with no value rather than a missing key.
        analyticsParams[SearchAnalytics.SearchResultClickEvent.Param.CHAMP_ID.value] =
            analyticsData.champId?.toString() ?: ""

        analyticsParams[SearchAnalytics.SearchResultClickEvent.Param.EVENT_ID.value] =
            analyticsData.eventId?.toString() ?: ""

        analyticsParams[SearchAnalytics.SearchResultClickEvent.Param.EVENT_NAME.value] =
            analyticsData.eventOrChampName ?: ""

        analyticsParams[SearchAnalytics.SearchResultClickEvent.Param.SPORT_ID.value] =
            analyticsData.sportId?.toString() ?: ""

        analyticsManager.logAnalyticsEvent(
            params = HashMap(analyticsParams),
            eventName = SearchAnalytics.Event.SEARCH_RESULT_CLICK.value
        )
    }

    override fun logSearchMultiResultsShowClickEvent(analyticsData: SearchMultiResultsShowClickAnalyticsData) {
        val analyticsParams = mutableMapOf<String, String>()

        analyticsParams[SearchAnalytics.SearchMultiResultsShowClickEvent.Param.ENTER_POINT.value] =
            analyticsData.enterPoint.value

        // The item is always the multi-view constant, whatever the caller passed.
        analyticsParams[SearchAnalytics.SearchMultiResultsShowClickEvent.Param.ITEM.value] =
            SearchAnalytics.SearchMultiResultsShowClickEvent.Item.MULTI_VIEW.value

        // The event count is sent as its decimal string; for example, 5 becomes "5".
        analyticsParams[SearchAnalytics.SearchMultiResultsShowClickEvent.Param.COUNT_OF_EVENTS.value] =
            analyticsData.countOfEvents.toString()

        analyticsManager.logAnalyticsEvent(
            params = HashMap(analyticsParams),
            eventName = SearchAnalytics.Event.SEARCH_MULTI_RESULTS_SHOW_CLICK.value
        )
    }
}
