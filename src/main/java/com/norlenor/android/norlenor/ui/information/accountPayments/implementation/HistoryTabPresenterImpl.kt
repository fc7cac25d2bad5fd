/*
 * Shows a paged history of interactive bets and payments. It loads each page through the model,
 * filters the page locally and hands the result to the attached view. loadData compares
 * currentPage with totalPageCount to decide whether to fetch another page, and getHistoryTabItems
 * runs that request. filterItems then advances the page counter, records the server's page total
 * and applies the operation-type and status filters. All requests share one CompositeDisposable,
 * so cancelRequests, detachView and each new page load stop any work still in flight.
 */
package com.norlenor.android.norlenor.ui.information.accountPayments.implementation

import android.os.Bundle

import androidx.navigation.NavController

import com.norlenor.android.norlenor.base.navigation.BundleNavigationParams
import com.norlenor.android.norlenor.base.navigation.INavigationManager
import com.norlenor.android.norlenor.network.response.InteractiveBet
import com.norlenor.android.norlenor.network.response.InteractiveBetsResponse
import com.norlenor.android.norlenor.ui.information.accountPayments.base.IHistoryTabPresenter
import com.norlenor.android.norlenor.ui.information.accountPayments.base.IHistoryTabUIControllerView
import com.norlenor.android.norlenor.ui.information.interactiveBets.mvp.IInteractiveBetModel
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationScreenItemsInfo

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class HistoryTabPresenterImpl @Inject constructor(
    override var model: IInteractiveBetModel,
    override val subscriptions: CompositeDisposable,
    private val navigationManager: INavigationManager<Bundle>)
    : IHistoryTabPresenter {

    /**
     * The view is null before attachView and after detachView; every callback uses safe calls, so
     * a result that arrives after detaching does nothing.
     */
    override var view: IHistoryTabUIControllerView? = null
    override var currentStatusFilterState: StatusFilterStateInterface = StatusFilterStateInterface.StatusFilterStateAll
    override var operationTypeFilterState: Int = OPERATION_TYPE_STATE_SELECTED_ALL

    /**
     * -1 means no page has loaded since the last reset, which makes loadData skip its end-of-list
     * check.
     */
    private var totalPageCount = -1
    /**
     * Next page to request, starting at 1; it moves forward only when a page succeeds, inside
     * filterItems.
     */
    private var currentPage = 1
    override val minPageItemsCount: Int = 10
    override var currentLoadingState: Int = 1

    override fun getHistoryTabItems(page: Int, needsToRefresh: Boolean, needsToUpdateFilter: Boolean) {
        // Clears every subscription before the new request starts, including a cancel or
        // payment-provider request that is still running.
        cancelRequests()

        if (page == 1) {
            view?.showLoadingDialog()
        }

        subscriptions.add(
            model.getInteractiveBet(page)
                .doAfterTerminate { view?.dismissLoadingDialog() }
                .subscribe({ itemsResponse ->
                    filterItems(itemsResponse?.data, needsToUpdateFilter)
                }, { throwable ->
                    checkError(throwable)
                    // currentPage is not advanced on failure, so the next loadData asks for the
                    // same page again.
                    view?.historyItemsLoadFailed()
                    throwable.printStackTrace()
                })
        )
    }

    override fun cancelPaymentRequest(id: Int, startCanceling: () -> Unit, parseInteractiveBetCancelResponse: (Int) -> Unit) {
        startCanceling()

        subscriptions.add(
            model.interactiveBetCancel(id)
                .doAfterTerminate { }
                .subscribe({ response ->
                    // Falls back to status 3 when the response is not ok or carries no status
                    val status = if (response.ok == true) { response.data?.status ?: 3 } else { 3 }
                    parseInteractiveBetCancelResponse(status)
                }, { throwable ->
                    checkError(throwable)
                    // Errors reach the caller through the same callback, with the same fallback
                    // status as a response that is not ok.
                    parseInteractiveBetCancelResponse(3)
                })
        )
    }

    override fun inPaymentsProvider(id: Int) {
        subscriptions.add(
            model.inPaymentsProvider(id)
                .doAfterTerminate { view?.dismissLoadingDialog() }
                .subscribe({ response ->
                    if (response.data != null && response.data?.url?.isNotEmpty() == true) {
                        view?.paymentsProviderSuccess(response.data?.url.orEmpty())
                    } else {
                        view?.paymentsProviderFailed()
                    }
                }, { throwable ->
                    checkError(throwable)
                    view?.paymentsProviderFailed()
                    throwable.printStackTrace()
                })
        )
    }

    override fun openPaymentWebViewScreen(paymentUrl: String) {
        navigationManager.navigate(
            NavigationScreenItemsInfo.paymentWebViewScreenID(),
            BundleNavigationParams(Bundle().apply {
                putString("PAYMENT_LINK_KEY", paymentUrl)
            })
        )
    }

    override fun cancelRequests() {
        view?.dismissLoadingDialog()
        // clear disposes the current subscriptions but leaves the container usable, so later loads
        // can still add to it.
        subscriptions.clear()
    }

    override fun loadData(isRefresh: Boolean, needsToUpdateFilter: Boolean) {
        if (isRefresh) {
            currentLoadingState = 1
            totalPageCount = -1
            currentPage = 1
        }

        // Example: after page 3 of 3 has loaded, currentPage is 4 and totalPageCount is 3, so the
        // list ends here without a request. While totalPageCount is -1, a request is always made.
        if (currentPage > totalPageCount && totalPageCount != -1) {
            view?.removeItemsOnLoadEndIfNeeded()
            view?.checkIsNoData(totalPageCount, needsToUpdateFilter)
            currentLoadingState = 3
        } else {
            // The pending filter only ever requests the first page
            if (currentStatusFilterState == StatusFilterStateInterface.StatusFilterStatePending) {
                if (currentPage == 1) {
                    getHistoryTabItems(currentPage, isRefresh, needsToUpdateFilter)
                } else {
                    // Past the first page, the view is asked to check for empty data instead of
                    // loading more.
                    view?.checkIsNoData(totalPageCount, needsToUpdateFilter)
                }
            } else {
                getHistoryTabItems(currentPage, isRefresh, needsToUpdateFilter)
            }
        }
    }

    override fun hideCurrentUIPresenterActions() {
        // Resets paging the same way a refresh does in loadData, but loads nothing.
        totalPageCount = -1
        currentPage = 1
        currentLoadingState = 1
    }

    override fun attachView(view: IHistoryTabUIControllerView) {
        this.view = view
    }

    override fun detachView(view: IHistoryTabUIControllerView) {
        // Only the view that is attached can detach itself, yet a detach from any view still
        // clears the subscriptions.
        if (this.view != null && this.view == view) {
            this.view = null
        }
        subscriptions.clear()
    }

    override val navigator: NavController? get() {
        return view?.getNavigationParent()
    }

    private fun filterItems(item: InteractiveBetsResponse?, needsToUpdateFilter: Boolean = true) {
        // Advanced before filtering, so paging moves on even when the filters drop every row.
        currentPage++

        val filteredByOperationType: List<InteractiveBet>? = if (operationTypeFilterState != OPERATION_TYPE_STATE_SELECTED_ALL) {
            // Filters apply to this page only, so a page can show fewer than minPageItemsCount
            // items, or none.
            item?.rows?.filter { it.id_type == operationTypeFilterState }
        } else {
            item?.rows
        }

        val filteredByStatusFilterState: List<InteractiveBet>? = if (currentStatusFilterState != StatusFilterStateInterface.StatusFilterStateAll) {
            // Compares each row's st with the chosen state's stateValue.
            filteredByOperationType?.filter { it.st == currentStatusFilterState.stateValue }
        } else {
            filteredByOperationType
        }

        // A response without data sets this to 0. currentPage is then 2, which is above 0, so the
        // next loadData stops.
        totalPageCount = item?.total_pages ?: 0

        view?.showFilteredList(filteredByStatusFilterState, needsToUpdateFilter)
    }
}
