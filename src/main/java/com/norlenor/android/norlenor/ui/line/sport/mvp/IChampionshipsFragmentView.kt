/*
 * Contract a championship-list screen fulfils for its presenter: it receives loaded rows or a
 * failure, exposes its adapter items, and accepts per-position change, insert and removal
 * notifications.
 */
package com.norlenor.android.norlenor.ui.line.sport.mvp

import com.norlenor.android.norlenor.base.mvp.IView
import com.norlenor.android.norlenor.network.response.BetDate
import com.norlenor.android.norlenor.network.response.LiveCalendarBetDate

interface IChampionshipsFragmentView : IView<IChampionshipsFragmentPresenter> {

    fun onItemsLoaded(items: List<Any>?, isFiltered: Boolean? = null)

    /**
     * Date-grouped results, bet dates and current/future counts have empty default bodies, so
     * implementers override only what they use.
     */
    fun onItemsWithDateLoaded(
        dates: List<LiveCalendarBetDate>?,
        isFiltered: Boolean?
    ) {
    }

    fun onItemsLoadedFailed()

    fun notifyItemChanged(index: Int)

    fun notifyItemRangeChanged(index: Int, count: Int)

    fun notifyItemRemoved(index: Int)

    fun getAdapterItems() : List<Any>

    fun addElements(chmps: List<Any>)

    fun addElement(item: Any, position: Int)

    fun setBetsDate(date: List<BetDate>?, isFromDataBase: Boolean) {}

    fun setLineIsFutureCount(isCur: String, isFut: String){}

}
