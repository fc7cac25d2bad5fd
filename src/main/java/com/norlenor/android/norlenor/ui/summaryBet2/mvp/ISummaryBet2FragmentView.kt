/*
 * View contract that the presenter drives: it gets loaded items or a failure, says whether bets
 * are loaded and non-empty, and fills adapter delegates.
 */
package com.norlenor.android.norlenor.ui.summaryBet2.mvp

import com.norlenor.android.norlenor.base.mvp.IView
import com.norlenor.android.norlenor.network.response.BetDate

interface
ISummaryBet2FragmentView: IView<ISummaryBet2FragmentPresenter> {

    // The default body is empty, so an implementer can leave it out.
    fun setBetsDate(date: List<BetDate>?, isFromDataBase: Boolean) {}
    fun getData()
    fun isBetsUploadedAndNotEmpty(): Boolean
    fun fillAdapterDelegates()
    fun onItemsLoaded(items: List<Any>?, isFiltered: Boolean? = null)
    fun onItemsLoadedFailed()
}
