/*
 * Maps navigation destination ids, sort and video filter states, and login state to
 * LineAnalyticsConst values or strings. Each screen method is a when over the id: null gets its
 * own value and unlisted ids fall to a default. Because each method has its own table, the same id
 * can map differently per event family. The class keeps only constant fields between calls. Login
 * and view-type results are read from LoginController on each call, and two screen ids come from
 * getLiveEventsListScreenId and getFavoritesScreenId when each when runs.
 */
package com.norlenor.android.norlenor.analytics.lineAnalytics

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.dataClasses.locale.ApplicationEventViewType
import com.norlenor.android.norlenor.singletones.LineFilterController
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.getFavoritesScreenId
import com.norlenor.android.norlenor.ui.getLiveEventsListScreenId

import javax.inject.Inject

class LineAnalyticsMapperImpl @Inject constructor(): ILineAnalyticsMapper {
    /**
     * Divisor that turns a millisecond difference into whole seconds.
     */
    private val millisecondsInSecond = 1000L
    /**
     * Returned by getOutcomeFormat for the TABLE view type; listDisplayingFormat covers every
     * other case.
     */
    private val tableDisplayingFormat = "tab"
    private val listDisplayingFormat = "list"

    /**
     * A null end gives an empty string. Long division truncates toward zero, so start 1000 and end
     * 3500 give 2500 / 1000 = "2", and an end before the start gives a negative value such as
     * "-1".
     */
    override fun getElapsedTime(startDateMs: Long, endDateMs: Long?): String {
        return endDateMs?.let { ((it - startDateMs) / millisecondsInSecond).toString() } ?: ""
    }

    /**
     * Branches are tried in order and the first match wins, so the two function-provided ids only
     * apply if they differ from the ids listed above them. Both LINE_EVENTS_SCREEN and
     * NEW_LINE_SCREEN report LINE.
     */
    override fun getOpenEventScreen(destinationId: Int?): LineAnalyticsConst.EventOpen.Screen {
        return when(destinationId) {
            null -> LineAnalyticsConst.EventOpen.Screen.UNKNOWN
            R.id.POPULAR_SCREEN -> LineAnalyticsConst.EventOpen.Screen.MAIN
            getLiveEventsListScreenId() -> LineAnalyticsConst.EventOpen.Screen.LIVE
            R.id.LINE_EVENTS_SCREEN -> LineAnalyticsConst.EventOpen.Screen.LINE
            R.id.NEW_LINE_SCREEN -> LineAnalyticsConst.EventOpen.Screen.LINE
            getFavoritesScreenId() -> LineAnalyticsConst.EventOpen.Screen.FAVORITE
            else -> LineAnalyticsConst.EventOpen.Screen.OTHER
        }
    }

    /**
     * Only the live list and LINE_SPORTS_SCREEN are recognised; every other non-null id reports
     * OTHER rather than UNKNOWN.
     */
    override fun getSortSportScreen(destinationId: Int?): LineAnalyticsConst.SortSportsFilter.Screen {
        return when(destinationId) {
            null -> LineAnalyticsConst.SortSportsFilter.Screen.UNKNOWN
            getLiveEventsListScreenId() -> LineAnalyticsConst.SortSportsFilter.Screen.LIVE
            R.id.LINE_SPORTS_SCREEN -> LineAnalyticsConst.SortSportsFilter.Screen.LINE
            else -> LineAnalyticsConst.SortSportsFilter.Screen.OTHER
        }
    }

    /**
     * Null and unlisted ids both yield UNKNOWN, so the reported value cannot tell them apart.
     */
    override fun getScreenForDisplayingTheLineEvent(destinationId: Int?): LineAnalyticsConst.DisplayingTheLine.Screen {
        return when (destinationId) {
            null -> LineAnalyticsConst.DisplayingTheLine.Screen.UNKNOWN
            R.id.LINE_SPORTS_SCREEN -> LineAnalyticsConst.DisplayingTheLine.Screen.LINE_SPORTS
            R.id.NEW_LINE_SCREEN -> LineAnalyticsConst.DisplayingTheLine.Screen.LINE
            R.id.LINE_CHAMPS_SCREEN -> LineAnalyticsConst.DisplayingTheLine.Screen.LINE_CHAMPS
            R.id.LINE_EVENTS_SCREEN -> LineAnalyticsConst.DisplayingTheLine.Screen.LINE_EVENTS
            else -> LineAnalyticsConst.DisplayingTheLine.Screen.UNKNOWN
        }
    }

    /**
     * Counts the pieces between underscores, so "3_7_12" gives 3 and "5" gives 1. An empty string
     * also gives 1, and "3_" gives 2, because split keeps empty pieces.
     */
    override fun getSelectedSportOrChampIdsCount(sportOrChampIds: String): Int {
        return sportOrChampIds.split("_").size
    }

    /**
     * Only LINE_SPORTS_SCREEN reports LINE; null and any other id report UNKNOWN.
     */
    override fun getSortSportsApplyFilterScreen(destinationId: Int?): LineAnalyticsConst.SortSportApplyFilter.Screen {
        return when (destinationId) {
            null -> LineAnalyticsConst.SortSportApplyFilter.Screen.UNKNOWN
            R.id.LINE_SPORTS_SCREEN -> LineAnalyticsConst.SortSportApplyFilter.Screen.LINE
            else -> LineAnalyticsConst.SortSportApplyFilter.Screen.UNKNOWN
        }
    }

    /**
     * As an expression with no else, this when must cover every LineSortStates value, so a new
     * sort state will not compile until it is mapped here.
     */
    override fun getSortEventsApplyFilter(sortType: LineFilterController.LineSortStates): LineAnalyticsConst.SortEventsApplyFilter.Type {
        return when (sortType) {
            LineFilterController.LineSortStates.SORT_POPULAR -> LineAnalyticsConst.SortEventsApplyFilter.Type.POPULAR
            LineFilterController.LineSortStates.SORT_START_TIME -> LineAnalyticsConst.SortEventsApplyFilter.Type.START_TIME
            LineFilterController.LineSortStates.SORT_ALPHABET -> LineAnalyticsConst.SortEventsApplyFilter.Type.ALPHABET
        }
    }

    /**
     * Null and any state other than STATE_VIDEO or STATE_ALL both report OTHER.
     */
    override fun getSortEventsApplyVideoState(videoState: LineFilterController.FilterVideoStates?): LineAnalyticsConst.SortEventsApplyFilter.Video {
        return when (videoState) {
            LineFilterController.FilterVideoStates.STATE_VIDEO -> LineAnalyticsConst.SortEventsApplyFilter.Video.WITH_VIDEO
            LineFilterController.FilterVideoStates.STATE_ALL -> LineAnalyticsConst.SortEventsApplyFilter.Video.ALL
            else -> LineAnalyticsConst.SortEventsApplyFilter.Video.OTHER
        }
    }

    /**
     * A known sport id is sent as its decimal text, while null is reported with the string held by
     * SportId.ALL.
     */
    override fun getSortEventsApplySportId(sportId: Long?): String {
        return sportId?.toString() ?: LineAnalyticsConst.SortEventsApplyFilter.SportId.ALL.value
    }

    /**
     * Three line screens collapse to LINE, and the live list plus the live search screen both
     * report LIVE. Four full-event screens, two line and two live, all report EVENT_DETAILS.
     */
    override fun getFavoriteEventScreen(destinationId: Int?): LineAnalyticsConst.FavoriteEvents.Screen {
        return when (destinationId) {
            null -> LineAnalyticsConst.FavoriteEvents.Screen.UNKNOWN
            R.id.LINE_EVENTS_SCREEN -> LineAnalyticsConst.FavoriteEvents.Screen.LINE
            R.id.LINE_SPORTS_SCREEN -> LineAnalyticsConst.FavoriteEvents.Screen.LINE
            R.id.NEW_LINE_SCREEN -> LineAnalyticsConst.FavoriteEvents.Screen.LINE
            getLiveEventsListScreenId() -> LineAnalyticsConst.FavoriteEvents.Screen.LIVE
            R.id.POPULAR_SCREEN -> LineAnalyticsConst.FavoriteEvents.Screen.POPULAR
            getFavoritesScreenId() -> LineAnalyticsConst.FavoriteEvents.Screen.FAVORITE
            R.id.LIVE_EVENTS_SEARCH_SCREEN -> LineAnalyticsConst.FavoriteEvents.Screen.LIVE
            R.id.LINE_EVENTS_SEARCH_SCREEN -> LineAnalyticsConst.FavoriteEvents.Screen.SEARCH_SELECT_LINE
            R.id.LINE_FULL_EVENTS_SCREEN -> LineAnalyticsConst.FavoriteEvents.Screen.EVENT_DETAILS
            R.id.LINE_FULL_EVENTS_SCREEN_V2 -> LineAnalyticsConst.FavoriteEvents.Screen.EVENT_DETAILS
            R.id.LIVE_BET_FULL_EVENT_SCREEN -> LineAnalyticsConst.FavoriteEvents.Screen.EVENT_DETAILS
            R.id.LIVE_BET_FULL_EVENT_SCREEN_V2 -> LineAnalyticsConst.FavoriteEvents.Screen.EVENT_DETAILS
            else -> LineAnalyticsConst.FavoriteEvents.Screen.UNKNOWN
        }
    }

    /**
     * Four line screen ids give Line and two live ids give Live. Null and anything else give
     * Other, including LINE_SCOREBOARD_FRAGMENT's live counterparts if any exist.
     */
    override fun getFullEventType(screenId: Int?): LineAnalyticsConst.FullEvent.EventType.Value {
        return when (screenId) {
            null -> LineAnalyticsConst.FullEvent.EventType.Value.Other
            R.id.LINE_FULL_EVENTS_SCREEN -> LineAnalyticsConst.FullEvent.EventType.Value.Line
            R.id.LINE_FULL_EVENTS_SCREEN_V2 -> LineAnalyticsConst.FullEvent.EventType.Value.Line
            R.id.LINE_FULL_EVENTS_SCREEN_MVI -> LineAnalyticsConst.FullEvent.EventType.Value.Line
            R.id.LINE_SCOREBOARD_FRAGMENT -> LineAnalyticsConst.FullEvent.EventType.Value.Line
            R.id.LIVE_BET_FULL_EVENT_SCREEN -> LineAnalyticsConst.FullEvent.EventType.Value.Live
            R.id.LIVE_BET_FULL_EVENT_SCREEN_V2 -> LineAnalyticsConst.FullEvent.EventType.Value.Live
            else -> LineAnalyticsConst.FullEvent.EventType.Value.Other
        }
    }

    /**
     * Reads LoginController each time, so the result follows the login state at the moment the
     * event is built.
     */
    override fun isAuthorizedUser(): LineAnalyticsConst.FavoriteEvents.Authorisation {
        return if (LoginController.isAuthorized()) {
            LineAnalyticsConst.FavoriteEvents.Authorisation.AUTHORIZED_USER
        } else {
            LineAnalyticsConst.FavoriteEvents.Authorisation.UNAUTHORIZED_USER
        }
    }

    /**
     * Compares the current LoginController event view type with TABLE on every call.
     */
    override fun getOutcomeFormat(): String {
        return if (LoginController.eventViewType == ApplicationEventViewType.TABLE) tableDisplayingFormat else listDisplayingFormat
    }
}
