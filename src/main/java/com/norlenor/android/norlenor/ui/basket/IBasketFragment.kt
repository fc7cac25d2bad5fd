/*
 * Base for basket fragments; decides whether a VIP checkbox starts checked from BasketController's
 * shared flags.
 */
package com.norlenor.android.norlenor.ui.basket

import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.singletones.BasketController
import com.norlenor.android.norlenor.ui.basket.mvp.BASKET_TYPE
import com.norlenor.android.norlenor.ui.basket.mvp.IBasketView

abstract class IBasketFragment : BaseFragment(), IBasketView {

    /**
     * Returns true in two cases. First, a pending VIP request matches vipBetType and either the
     * basket is empty (size 0, and a null basket does not count) or forceUpdate is set. Second,
     * vipCheck is on for type and no basket item has is_live 1. Both true paths clear
     * needToEnableVip and forceUpdate, so a request is consumed once.
     */
    fun isVipCheckBoxTurnOn(vipBetType: String, type: BASKET_TYPE): Boolean {
        return when {
            BasketController.needToEnableVip &&
                    BasketController.vipBetType == vipBetType &&
                    (BasketController.fullBasket?.size == 0 || BasketController.forceUpdate) -> {

                BasketController.needToEnableVip = false
                BasketController.forceUpdate = false
                true
            }
            BasketController.vipCheck[type] != true -> false
            else -> when {
                BasketController.fullBasket?.values?.firstOrNull { it.is_live == 1 } != null -> false

                else -> {
                    BasketController.needToEnableVip = false
                    BasketController.forceUpdate = false
                    true
                }
            }
        }
    }



}
