/*
 * Model contract for this screen: a detach hook and a fetch that returns summary bets as an
 * Observable list.
 */
package com.norlenor.android.norlenor.ui.summaryBet2.mvp

import com.norlenor.android.norlenor.base.mvp.IModel
import io.reactivex.Observable

interface ISummaryBet2FragmentModel: IModel {
    fun detachModel()
    fun getSummaryBets(page: String?, date: String, md: Long?, perPage: Int): Observable<List<Any>>
}
