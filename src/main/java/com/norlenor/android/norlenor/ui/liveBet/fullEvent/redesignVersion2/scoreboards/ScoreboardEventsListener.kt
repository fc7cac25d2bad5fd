/*
 * Declares the callbacks a scoreboard raises for a statistics click, a favourite toggle and
 * reaching a favourites limit. StubImpl does nothing for each, for callers that need a listener
 * but handle none of these events.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.redesignVersion2.scoreboards

import com.norlenor.android.norlenor.analytics.lineAnalytics.LineAnalyticsFavoriteData
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject

interface ScoreboardEventsListener {
    fun onStatisticButtonClick(event: LineResultsEventsDataObject)
    fun onFavoriteIconClick(analyticsData: LineAnalyticsFavoriteData)
    fun onLimitFavouriteItem()

    class StubImpl : ScoreboardEventsListener {
        override fun onStatisticButtonClick(event: LineResultsEventsDataObject) {}
        override fun onFavoriteIconClick(analyticsData: LineAnalyticsFavoriteData) {}
        override fun onLimitFavouriteItem() = Unit
    }
}
