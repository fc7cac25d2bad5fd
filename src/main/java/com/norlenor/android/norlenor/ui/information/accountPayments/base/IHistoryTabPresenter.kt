/*
 * Declares the presenter contract for a paged history tab, bound to an IHistoryTabUIControllerView
 * and an IInteractiveBetModel. It holds loading and filter state that callers can read and set,
 * loads pages of items, and handles requests to cancel a payment or open a payment provider.
 */
package com.norlenor.android.norlenor.ui.information.accountPayments.base

import com.norlenor.android.norlenor.base.mvp.IPresenter
import com.norlenor.android.norlenor.ui.information.accountPayments.implementation.StatusFilterStateInterface
import com.norlenor.android.norlenor.ui.information.interactiveBets.mvp.IInteractiveBetModel

interface IHistoryTabPresenter : IPresenter<IHistoryTabUIControllerView, IInteractiveBetModel> {
    var currentLoadingState: Int
    val minPageItemsCount: Int
    var currentStatusFilterState: StatusFilterStateInterface
    var operationTypeFilterState: Int
    fun cancelRequests()
    fun loadData(isRefresh: Boolean, needsToUpdateFilter: Boolean = true)
    fun getHistoryTabItems(
        page: Int,
        needsToRefresh: Boolean = false,
        needsToUpdateFilter: Boolean = true
    )

    fun openPaymentWebViewScreen(paymentUrl: String)
    fun inPaymentsProvider(id: Int)
    /**
     * The caller supplies two callbacks: one run when canceling starts, and one that receives the
     * item id.
     */
    fun cancelPaymentRequest(
        id: Int,
        startCanceling: () -> Unit,
        parseInteractiveBetCancelResponse: (id: Int) -> Unit
    )

    fun hideCurrentUIPresenterActions()

}
