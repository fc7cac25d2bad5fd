/*
 * Presenter contract for the screen: load one item by id, or submit a bet. Only id, sum, hash and
 * bets shape that request. The remaining arguments are passed through to the bought screen on
 * success.
 */
package com.norlenor.android.norlenor.ui.superexpress.superexpress.mvp

import com.norlenor.android.norlenor.base.mvp.IPresenter
import com.norlenor.android.norlenor.dataClasses.cart.BasketItem

interface ISuperExpressItemPresenter : IPresenter<ISuperExpressItemView, ISuperExpressItemModel>  {

    fun         getSuperExpressItem(id: Int?)
    fun        setSuperExpress(
        id: Int?,
        dt_tt: String?,
        sum: Double,
        hash: String,
        bets: HashMap<String, String>,
        isNeedClear: Boolean,
        totName: String?,
        totCoupon: String?,
        totCount: String?,
        items: List<BasketItem>?
    )

}
