package com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp

import com.norlenor.android.norlenor.base.mvp.IPresenter
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.ui.filter.FilterFullEvent

interface ILiveBetFullEventsPresenter : IPresenter<ILiveBetFullEventsView, ILiveBetFullEventsModel> {
    fun updateEvent()
    fun updateEvent(eventId: Long)
    fun getEvent(eventId: Long)
    fun getVideoUrl(eventId: Long, videoStatus: Int)
    fun getVideoStatus()
    fun openStatistic(url: String)
    fun getEventResult(eventId: Long)
    fun hideOrShowItems(templateId: String, newIsHideValue: Boolean)
    fun continueUpdating()
    fun clearDiffQueue()
    /**
     * searchText defaults to null, so callers that filter without a search can omit it.
     */
    fun filterElem(
        fullEvents: List<Any>,
        filter: FilterFullEvent,
        removedItems: HashMap<String, Boolean>,
        searchText: String? = null,
        currentPeriod: Int
    )

    /**
     * removedItems maps template ids to their hidden state and decides which groups are collapsed
     * in the returned list.
     */
    fun setupHideOrShowBetsForList(
        listToFilter: List<Any>, newItem: FilterFullEvent, removedItems: HashMap<String, Boolean>
    ): MutableList<Any>

    fun findFavouriteBetsCount(listToFilter: List<Any>): Int
    fun filterFavouriteBets(
        listToFilter: List<Any>, screenItem: LineResultsEventsDataObject, searchText: String
    ): MutableList<Any>
}
