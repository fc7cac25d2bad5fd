/*
 * Declares the network calls behind the interactive bets screen. They load one page of bets,
 * cancel a single bet by id, and request the payments-provider step for a bet. Each call returns
 * an Observable of the shared BaseResponse wrapper.
 */
package com.norlenor.android.norlenor.ui.information.interactiveBets.mvp

import com.norlenor.android.norlenor.base.mvp.IModel
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.InteractiveBetError
import com.norlenor.android.norlenor.network.response.InteractiveBetInTsupis
import com.norlenor.android.norlenor.network.response.InteractiveBetsResponse
import io.reactivex.Observable

interface IInteractiveBetModel : IModel {
    fun getInteractiveBet(page: Int): Observable<BaseResponse<InteractiveBetsResponse>>

    fun interactiveBetCancel(id: Int): Observable<BaseResponse<InteractiveBetError>>

    fun inPaymentsProvider(id:Int): Observable<BaseResponse<InteractiveBetInTsupis>>
}
