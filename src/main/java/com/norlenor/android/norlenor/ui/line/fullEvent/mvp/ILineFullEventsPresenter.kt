/*
 * Presenter contract for the full-event screen. It filters an untyped bet list by a
 * FilterFullEvent, a map of hidden template ids, a favourites check against the current event, and
 * optional search text.
 */
package com.norlenor.android.norlenor.ui.line.fullEvent.mvp

import com.norlenor.android.norlenor.base.mvp.IPresenter
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.ui.filter.FilterFullEvent

interface ILineFullEventsPresenter : IPresenter<ILineFullEventsView, ILineFullEventsModel> {
    /**
     * Applies the filter to the list; removedItems maps template ids to hidden flags.
     */
    fun setupHideOrShowBetsForList(
            listToFilter: List<Any>,
            filter: FilterFullEvent,
            removedItems: HashMap<String, Boolean>
    ): List<Any>

    /**
     * Returns Unit, unlike setupHideOrShowBetsForList, so its result can only leave through side
     * effects such as the view's itemsFiltered callback. searchText defaults to null.
     */
    fun filterElem(
            fullEvents: List<Any>, filter: FilterFullEvent,
            removedItems: HashMap<String, Boolean>,
            screenItem: LineResultsEventsDataObject?,
            searchText: String? = null
    )

    /**
     * screenItem is nullable, so an implementation must handle counting when no event is loaded.
     */
    fun findFavouriteBetsCount(listToFilter: List<Any>, screenItem: LineResultsEventsDataObject?): Int

    /**
     * Takes the same screenItem and nullable searchText as filterElem but returns the filtered
     * list directly.
     */
    fun filterFavouriteBets(
            listToFilter: List<Any>,
            screenItem: LineResultsEventsDataObject?, searchText: String?
    ): List<Any>

    fun getEvent(id: Long)

    fun openStatistic(url:String)
}
