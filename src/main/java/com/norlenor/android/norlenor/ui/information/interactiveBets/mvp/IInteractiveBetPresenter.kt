/*
 * Lists the actions the view can ask for: load bet pages, open the filter dialog, cancel a bet,
 * and start the payments-provider step.
 */
package com.norlenor.android.norlenor.ui.information.interactiveBets.mvp

import com.norlenor.android.norlenor.base.mvp.IPresenter

interface IInteractiveBetPresenter : IPresenter<IInteractiveBetView, IInteractiveBetModel> {

    fun getInteractiveBet(page: Int, isRefresh: Boolean = false)

    fun openFilterDialog()

    /**
     * Cancelling takes two callbacks: one runs when cancelling starts, and the other receives the
     * response code.
     */
    fun interactiveBetCancel(
        id: Int,
        startCanceling: () -> Unit,
        parseInteractiveBetCancelResponse: (code: Int) -> Unit
    )

    fun inPaymentsProvider(id:Int)
}
