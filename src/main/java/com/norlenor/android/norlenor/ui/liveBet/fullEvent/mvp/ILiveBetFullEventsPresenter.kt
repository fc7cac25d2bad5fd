/*
 * Declares the presenter for the live event screen. It loads and refreshes the event, its result
 * and its video, opens statistics and sign-in, and builds the shown list by hiding or showing
 * template groups, filtering, searching and counting favourite bets. Several members have default
 * bodies: scoreboardType returns UNKNOWN, back navigation pops the navigator's back stack, and
 * sign-in navigates to NavigationScreenItemsInfo.currentAuthScreen(), which ignores the context.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp

import android.content.Context
import com.norlenor.android.norlenor.base.mvp.IPresenter
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.ui.filter.FilterFullEvent
import com.norlenor.android.norlenor.ui.liveBet.ScoreboardType
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationScreenItemsInfo

interface ILiveBetFullEventsPresenter : IPresenter<ILiveBetFullEventsView, ILiveBetFullEventsModel> {
    // The scoreboard layout the event's sport and data call for.
    val scoreboardType: ScoreboardType get() = ScoreboardType.UNKNOWN
    fun updateEvent()
    fun updateEvent(eventId: Long)
    fun getEvent(eventId: Long)
    fun getVideoUrl(eventId: Long, videoStatus: Int)
    fun getVideoStatus()
    fun openStatistic(screenItem: LineResultsEventsDataObject?)
    /**
     * The default body does nothing, so a presenter that does not override it ignores toolbar
     * height changes.
     */
    fun updateTopToolbarHeight(toolbarHeight: Int, screenHeight: Int) {}
    fun onBackNavigation() {
        navigator?.popBackStack()
    }
    // Sign-in from the video player opens the current auth screen.
    fun openAuthorizationActivity(context: Context?) {
        navigator?.navigate(NavigationScreenItemsInfo.currentAuthScreen())
    }
    fun getEventResult(eventId: Long)
    fun hideOrShowItems(templateId: String, newIsHideValue: Boolean)
    fun continueUpdating()
    fun clearDiffQueue()
    /**
     * searchText defaults to null, searchClickMark to 0, and onComplete to no callback, so a
     * caller may pass only the list, filter and removedItems map.
     */
    fun filterElem(
        fullEvents: List<Any>,
        filter: FilterFullEvent,
        removedItems: HashMap<String, Boolean>,
        searchText: String? = null,
        searchClickMark: Int = 0,
        onComplete: (() -> Unit)? = null
    )

    fun setupHideOrShowBetsForList(
        listToFilter: List<Any>, newItem: FilterFullEvent, removedItems: HashMap<String, Boolean>
    ): List<Any>

    fun findFavouriteBetsCount(listToFilter: List<Any>): Int
    fun filterFavouriteBets(
        listToFilter: List<Any>, screenItem: LineResultsEventsDataObject?, searchText: String?
    ): List<Any>
}
