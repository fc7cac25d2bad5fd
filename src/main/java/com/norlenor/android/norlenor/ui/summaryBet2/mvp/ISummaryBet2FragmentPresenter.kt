/*
 * Presenter contract: loads summary bets for a page and date with an optional callback for after
 * the load ends, plus navigateToLive.
 */
package com.norlenor.android.norlenor.ui.summaryBet2.mvp

import com.norlenor.android.norlenor.base.mvp.IPresenter

interface ISummaryBet2FragmentPresenter : IPresenter<ISummaryBet2FragmentView, ISummaryBet2FragmentModel> {
    fun getSummaryBets(page: String?, date: String, doAfterTerminate: (() -> Unit)?)
    fun navigateToLive()
}
