/*
 * Declares the presenter contract for the current-bets screen, bound to the view and model
 * interfaces through IPresenter: loading and paging bets, periodic refresh, cash-out lookup and
 * execution, auto cash-out setup, and starting or stopping live-score updates.
 */
package com.norlenor.android.norlenor.ui.currentBet2.mvp

import com.norlenor.android.norlenor.base.mvp.IPresenter
import com.norlenor.android.norlenor.network.response.BetResponse

interface ICurrentBet2FragmentPresenter
    : IPresenter<ICurrentBet2FragmentView, ICurrentBet2FragmentModel> {
    fun getBets(pageSize: Int = 20)
    fun getMoreBets(page: Int, pageSize: Int = 20)
    // The dialog check is a lambda so it is evaluated when the response arrives;
    // UpdateBetsCallback drops the refresh while it returns true.
    fun updateBets(pageSize: Int = 20, isAnyDialogShown: () -> Boolean)
    fun getAccountCashOut(
        betsArrayList: ArrayList<BetResponse>,
        page: Int,
        isUpdate: Boolean = false
    )

    fun getOneBetCashOut(betToCheckCO: BetResponse, changeUIFlag: Int)
    fun getPerformCashOut(betToCashOut: BetResponse)
    fun setAutoCashOut(
        betID: Long,
        minAutoCashOutSum: Double?,
        maxAutoCashOutSum: Double?,
        pageSize: Int
    )

    fun cancelAutoCashOut(betID: Long, pageSize: Int)
    fun navigateToLive()
    fun subscribeOnLiveUpdate()
    // UpdateBetsCallback calls this before remapping bets and calls subscribeOnLiveUpdate only
    // afterwards.
    fun stopLiveUpdateAndClearBets()
    fun cancelLiveUpdateJobs()
}
