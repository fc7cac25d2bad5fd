/*
 * Declares the callbacks that the history tab presenter drives: showing a filtered list or an
 * empty state, and reporting how loading, cancel requests and payment-provider requests turned
 * out.
 */
package com.norlenor.android.norlenor.ui.information.accountPayments.base

import com.norlenor.android.norlenor.base.mvp.IView
import com.norlenor.android.norlenor.network.response.InteractiveBet

interface IHistoryTabUIControllerView : IView<IHistoryTabPresenter> {
    fun historyItemsLoadFailed()
    /**
     * historyItems may be null.
     */
    fun showFilteredList(historyItems: List<InteractiveBet>?, needsToUpdateFilter: Boolean = true)
    fun checkIsNoData(totalPageCount: Int, needsToUpdateFilter: Boolean = true)
    fun removeItemsOnLoadEndIfNeeded()
    fun historyCancelRequestFailed()
    fun historyCancelRequestSuccess()
    fun paymentsProviderFailed()
    fun paymentsProviderSuccess(url: String)
}
