/*
 * Declares the data operations the current-bet presenter can request from its model, each
 * returning an RxJava Observable. getBets emits the unwrapped bet data, while the cash-out and
 * auto-cash-out calls emit the full BaseResponse wrapper.
 */
package com.norlenor.android.norlenor.ui.currentBet.mvp

import com.norlenor.android.norlenor.base.mvp.IModel
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.BetsCashOutResponse
import com.norlenor.android.norlenor.network.response.BetsPerformCashOutResponse
import com.norlenor.android.norlenor.network.response.BetsResponse
import com.norlenor.android.norlenor.network.response.BetsSetAutoCashOutResponse
import io.reactivex.Observable

/**
 * Extends IModel, and any call to getBets that leaves out the page size uses 20.
 */
interface ICurrentBetFragmentModel : IModel {
    //Получение списка ставок
    fun getBets(page: Int, pageSize: Int = 20): Observable<BetsResponse?>
    //Получение значения кэшАута по ставке
    fun getCashOutValues(accountsData: Map<String, String>): Observable<BaseResponse<BetsCashOutResponse>>
    //Совершение кэшАута по ставке
    fun getPerformCashOut(betID: Long, cashOutSum: Double) : Observable<BaseResponse<BetsPerformCashOutResponse>>
    //Установка параметров авто-кэшАута
    fun setAutoCashOut(betID: Long, minAutoCashOutSum: Double?, maxAutoCashOutSum: Double?) : Observable<BaseResponse<BetsSetAutoCashOutResponse>>
    //Отмена параметров авто-кэшАута
    fun cancelAutoCashOut(betID: Long) : Observable<BaseResponse<BetsSetAutoCashOutResponse>>
}
