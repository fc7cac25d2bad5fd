/*
 * Declares the data operations behind the current-bets screen, each returning an RxJava
 * Observable: loading bets by page, fetching cash-out values for a map of account data, performing
 * a cash-out for a bet and sum, and setting or cancelling auto cash-out.
 */
package com.norlenor.android.norlenor.ui.currentBet2.mvp

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.base.mvp.IModel
import com.norlenor.android.norlenor.network.response.BetsCashOutResponse
import com.norlenor.android.norlenor.network.response.BetsPerformCashOutResponse
import com.norlenor.android.norlenor.network.response.BetsResponse
import com.norlenor.android.norlenor.network.response.BetsSetAutoCashOutResponse

import io.reactivex.Observable

interface ICurrentBet2FragmentModel : IModel {
    /**
     * When callers omit pageSize, it defaults to 20.
     */
    fun getBets(page: Int, pageSize: Int = 20): Observable<BetsResponse>
    fun getCashOutValues(accountsData: Map<String, String>): Observable<BaseResponse<BetsCashOutResponse>>
    fun getPerformCashOut(
        betID: Long,
        cashOutSum: Double
    ): Observable<BaseResponse<BetsPerformCashOutResponse>>

    /**
     * Both limits are nullable, so either one can be sent alone; cancelAutoCashOut needs only the
     * bet id.
     */
    fun setAutoCashOut(
        betID: Long,
        minAutoCashOutSum: Double?,
        maxAutoCashOutSum: Double?
    ): Observable<BaseResponse<BetsSetAutoCashOutResponse>>

    fun cancelAutoCashOut(
        betID: Long
    ): Observable<BaseResponse<BetsSetAutoCashOutResponse>>
}
