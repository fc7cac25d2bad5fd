package com.norlenor.android.norlenor.ui.line.fullEvent.mvi.analytics

import com.norlenor.android.norlenor.analytics.lineAnalytics.EventAnalyticsData
import com.norlenor.android.norlenor.analytics.lineAnalytics.FavoriteActionType
import com.norlenor.android.norlenor.analytics.lineAnalytics.ILineAnalyticsManager
import com.norlenor.android.norlenor.analytics.lineAnalytics.LineAnalyticsConst
import com.norlenor.android.norlenor.analytics.lineAnalytics.LineAnalyticsFavoriteData
import com.norlenor.android.norlenor.ui.line.getLineScoreboardNavigationId
import com.pelrora.lineScoreboard.analytics.ILineScoreboardAnalyticsManager
import java.util.Date
import javax.inject.Inject

/**
 * Maps scoreboard callbacks onto the shared line analytics manager, tagging each event with the
 * scoreboard navigation id; also tracks screen open and close times for the view event.
 */
class LineScoreboardAnalyticsManagerImpl @Inject constructor(
    private val lineAnalyticsManager: ILineAnalyticsManager
) : ILineScoreboardAnalyticsManager {

    /**
     * Epoch milliseconds from the latest onStart; null until onStart has run once.
     */
    private var openScreenTime: Long? = null
    /**
     * Stays null while the screen is visible; set only by onStop and reset to null by onStart.
     */
    private var closeScreenTime: Long? = null

    override fun onEventAddToFavourite(eventId: Long, sportId: Long) {
        val data = LineAnalyticsFavoriteData(
            eventOrChampId = eventId,
            sportId = sportId,
            currentDestinationId = getLineScoreboardNavigationId(),
            eventType = LineAnalyticsConst.FavoriteEvents.EventType.LINE,
            action = FavoriteActionType.EVENT_ADD
        )
        lineAnalyticsManager.logFavoriteEvent(data)
    }

    override fun onEventRemoveFromFavourites(eventId: Long, sportId: Long) {
        val data = LineAnalyticsFavoriteData(
            eventOrChampId = eventId,
            sportId = sportId,
            currentDestinationId = getLineScoreboardNavigationId(),
            eventType = LineAnalyticsConst.FavoriteEvents.EventType.LINE,
            action = FavoriteActionType.EVENT_REMOVE
        )
        lineAnalyticsManager.logFavoriteEvent(data)
    }

    override fun onOpenStatistic(eventId: Long, sportId: Long) {
        val data = EventAnalyticsData(
            screenId = getLineScoreboardNavigationId(),
            eventId = eventId,
            sportId = sportId
        )
        lineAnalyticsManager.logEventDetailStatisticsClick(data)
    }

    override fun onSearchButtonClick(eventId: Long, sportId: Long) {
        val data = EventAnalyticsData(
            screenId = getLineScoreboardNavigationId(),
            eventId = eventId,
            sportId = sportId
        )
        lineAnalyticsManager.logSearchEventStart(data)
    }

    /**
     * The filter id is widened to Long and sent as the category id.
     */
    override fun onGroupFilterClick(eventId: Long, sportId: Long, filterId: Int) {
        val data = EventAnalyticsData(
            screenId = getLineScoreboardNavigationId(),
            eventId = eventId,
            sportId = sportId,
            categoryId = filterId.toLong()
        )
        lineAnalyticsManager.logSortEventOutcomeApplyFilter(data)
    }

    /**
     * The template id is passed in the deleteTemplate field even though this callback reports an
     * add.
     */
    override fun onAddGroupTemplateToFavourite(
        eventId: Long,
        sportId: Long,
        filterId: Int,
        templateId: String,
        isFavouriteOutcome: Boolean
    ) {
        val data = EventAnalyticsData(
            screenId = getLineScoreboardNavigationId(),
            eventId = eventId,
            sportId = sportId,
            categoryId = filterId.toLong(),
            deleteTemplate = templateId,
            isFavouriteOutcome = isFavouriteOutcome
        )
        lineAnalyticsManager.logFavoriteOutcomeEvent(data)
    }

    /**
     * Clearing the close time on every start keeps a stale stop time from an earlier visit out of
     * the next view event.
     */
    override fun onStart() {
        closeScreenTime = null
        openScreenTime = Date().time
    }

    override fun onStop() {
        closeScreenTime = Date().time
    }

    /**
     * Reports whatever times are held now, so a view logged before onStart sends null open time,
     * and one logged while visible sends a null close time.
     */
    override fun onEventView(eventId: Long, sportId: Long) {
        val data = EventAnalyticsData(
            screenId = getLineScoreboardNavigationId(),
            eventId = eventId,
            sportId = sportId,
            openScreenTime = openScreenTime,
            closeScreenTime = closeScreenTime
        )
        lineAnalyticsManager.logEventView(data)
    }
}
