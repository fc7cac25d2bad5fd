/*
 * Presenter contract that loads summary bets for a page and date, with an optional callback run
 * afterwards.
 */
package com.norlenor.android.norlenor.ui.summaryBet.mvp

import com.norlenor.android.norlenor.base.mvp.IPresenter

interface ISummaryBetFragmentPresenter : IPresenter<ISummaryBetFragmentView, ISummaryBetFragmentModel> {
    fun getSummaryBets(page: String?, date: String, doAfterTerminate: (() -> Unit)?)
}
