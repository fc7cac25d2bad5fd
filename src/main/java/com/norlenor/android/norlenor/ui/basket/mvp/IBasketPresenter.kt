/*
 * Declares what the basket screen can ask of its presenter: fetching and refreshing the basket,
 * placing bets, adding and cancelling outcomes, and loading a VIP bet. The longer addInBasket
 * overload and the extension give bet cells other call shapes, and all of them end in the base
 * addInBasket. Failure callbacks take a throwable plus a Boolean flag.
 */
package com.norlenor.android.norlenor.ui.basket.mvp

import com.norlenor.android.norlenor.base.mvp.IPresenter
import com.norlenor.android.norlenor.dataClasses.cart.BasketItem
import com.norlenor.android.norlenor.network.response.BasketsResponse
import com.norlenor.android.norlenor.network.response.CompositeBetId

interface IBasketPresenter : IPresenter<IBasketView, IBasketModel>{

    fun setBet(bets: Map<String,String>, isVip: Boolean, successCallback: (BasketsResponse) -> Unit, failedCallback: (Throwable?, Boolean) -> Unit, inputType: Int)
    fun getBasket(successCallback: (List<BasketItem>?) -> Unit, failedCallback: (Throwable?, Boolean) -> Unit)
    /**
     * Refetches at once; if getBasket set up polling, the poll resumes after this fetch.
     */
    fun updateBasket(successCallback: (List<BasketItem>?) -> Unit, failedCallback: (Throwable?, Boolean) -> Unit)
    /**
     * Nullable here, though BasketPresenter's override returns a non-null CompositeBetId.
     */
    fun cancelBetRequests(eventId: Long): CompositeBetId?
    fun addInBasket(
        mEventId: Long,
        eventId: Long,
        pos: Int?,
        k: Double?,
        lvt: String?,
        isLive: Int,
        symb: String?,
        callbackSuccess: (List<BasketItem>?) -> Unit,
        callbackFailed: (Throwable?, Boolean) -> Unit,
        callbackComplete: () -> Unit
    )
    /**
     * Newer form: changeRateType and odinarsOnly are not sent by the add request.
     */
    fun addInBasket(
        changeRateType: Long?,
        mEventId: Long,
        eventId: Long,
        pos: Int?,
        k: Double?,
        lvt: String?,
        isLive: Int,
        symb: String?,
        odinarsOnly: Boolean,
        callbackSuccess: (List<BasketItem>?) -> Unit,
        callbackFailed: (Throwable?, Boolean) -> Unit,
        callbackComplete: () -> Unit
    ) = addInBasket(mEventId, eventId, pos, k, lvt, isLive, symb, callbackSuccess, callbackFailed, callbackComplete)
    fun addVipBetToCart(vipBetId: Long)
}

/**
 * The bet cells' form: a handled error (null throwable) is not passed on, and a null reply is an
 * empty list.
 */
fun IBasketPresenter.addInBasket(
    changeRateType: Long?, mEventId: Long, eventId: Long, pos: Int?, k: Double?, lvt: String?, isLive: Int,
    symb: String?, unCombinableOutcome: Boolean, success: (List<BasketItem>) -> Unit,
    errorListener: (Throwable, Boolean) -> Unit, doOnFinally: () -> Unit
) = addInBasket(changeRateType, mEventId, eventId, pos, k, lvt, isLive, symb, unCombinableOutcome,
    { success(it.orEmpty()) }, { t, isError -> t?.let { errorListener(it, isError) } }, doOnFinally)
