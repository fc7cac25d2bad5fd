/*
 * View contract the summary-bets presenter drives: set up delegates, open the filter, request
 * data, and receive loaded or failed results.
 */
package com.norlenor.android.norlenor.ui.summaryBet.mvp

import com.norlenor.android.norlenor.base.mvp.IView
import com.norlenor.android.norlenor.network.response.BetDate

interface ISummaryBetFragmentView : IView<ISummaryBetFragmentPresenter> {
    fun fillAdapterDelegates()
    fun openFilterDialog()
    fun getData()
    fun onItemsLoaded(items: List<Any>?, isFiltered: Boolean? = null)
    fun onItemsLoadedFailed()

    /**
     * Has an empty default body, so implementers need not handle bet dates.
     */
    fun setBetsDate(date: List<BetDate>?, isFromDataBase: Boolean){}
}
