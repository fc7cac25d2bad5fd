/*
 * Declares the basket data source as RxJava observables: placing a bet with a VIP flag and input
 * type, fetching the basket, adding one outcome with nullable position, coefficient and place, and
 * loading a VIP bet by id wrapped in BaseResponse.
 */
package com.norlenor.android.norlenor.ui.basket.mvp

import com.norlenor.android.norlenor.base.mvp.IModel
import com.norlenor.android.norlenor.dataClasses.cart.BasketItem
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.BasketsResponse

import io.reactivex.Observable

interface IBasketModel : IModel{

    fun setBet(isVip: Boolean, bets: Map<String,String>, inputType: Int) : Observable<BasketsResponse>
    fun getBasket(): Observable<List<BasketItem>>
    fun addInBasket(
        eventId: Long,
        pos: Int?,
        k: Double?,
        lv: String?,
        isLive: Int,
        place: String?
    ): Observable<List<BasketItem>>
    fun addVipBetToCart(vipBetID: Long): Observable<BaseResponse<BasketsResponse>>
}
