/*
 * Declares conversions from raw destination ids, sport ids, sort and video states into
 * LineAnalyticsConst values or strings for analytics. Many of them take a nullable id or state, so
 * implementations have to decide what null maps to.
 */
package com.norlenor.android.norlenor.analytics.lineAnalytics

import com.norlenor.android.norlenor.singletones.LineFilterController

interface ILineAnalyticsMapper {
    fun isAuthorizedUser(): LineAnalyticsConst.FavoriteEvents.Authorisation

    fun getScreenForDisplayingTheLineEvent(destinationId: Int?): LineAnalyticsConst.DisplayingTheLine.Screen
    fun getSortSportsApplyFilterScreen(destinationId: Int?): LineAnalyticsConst.SortSportApplyFilter.Screen
    fun getFavoriteEventScreen(destinationId: Int?): LineAnalyticsConst.FavoriteEvents.Screen

    fun getFullEventType(screenId: Int?): LineAnalyticsConst.FullEvent.EventType.Value
    fun getOpenEventScreen(destinationId: Int?): LineAnalyticsConst.EventOpen.Screen

    fun getSortEventsApplySportId(sportId: Long?): String
    fun getSortEventsApplyFilter(sortType: LineFilterController.LineSortStates): LineAnalyticsConst.SortEventsApplyFilter.Type
    fun getSortEventsApplyVideoState(videoState: LineFilterController.FilterVideoStates?): LineAnalyticsConst.SortEventsApplyFilter.Video

    /**
     * startDateMs is required but endDateMs may be null, and the result is a String, so how a
     * missing end and the output format are handled is up to the implementation.
     */
    fun getElapsedTime(startDateMs: Long, endDateMs: Long?): String
    fun getOutcomeFormat(): String

    fun getSortSportScreen(destinationId: Int?): LineAnalyticsConst.SortSportsFilter.Screen

    /**
     * Receives the selected ids packed in one String and returns how many there are.
     */
    fun getSelectedSportOrChampIdsCount(sportOrChampIds: String): Int
}
