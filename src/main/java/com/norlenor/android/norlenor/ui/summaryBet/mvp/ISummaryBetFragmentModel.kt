/*
 * Model contract for the summary-bets screen, returning bets as an Observable list plus a detach
 * hook.
 */
package com.norlenor.android.norlenor.ui.summaryBet.mvp

import com.norlenor.android.norlenor.base.mvp.IModel

import io.reactivex.Observable

interface ISummaryBetFragmentModel : IModel {
    fun detachModel()

    fun getSummaryBets(page: String?, date: String, md: Long?, perPage: Int): Observable<List<Any>>

}
