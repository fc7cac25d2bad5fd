/*
 * Declares the basket screen's callbacks from the presenter; itemUpdates gets the cached basket
 * with isHandlerUpdate true for polls, and the VIP callbacks do nothing by default.
 */
package com.norlenor.android.norlenor.ui.basket.mvp

import com.norlenor.android.norlenor.base.mvp.IView
import com.norlenor.android.norlenor.dataClasses.cart.BasketItem

interface IBasketView : IView<IBasketPresenter> {
    fun itemsClear()
    fun updateCheckClearBasket()
    fun itemDelete(position: Int, item: BasketItem)
    fun itemUpdatesFailed(message: String)
    fun itemUpdates(newListItems: List<BasketItem>?, isHandlerUpdate: Boolean)
    fun addVipBetToCartSuccess() {}
    fun addVipBetToCartFailed() {}
    fun resetVipDataToDefault() {}
}
