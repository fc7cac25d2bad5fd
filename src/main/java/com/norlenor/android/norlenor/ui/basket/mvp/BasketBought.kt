/*
 * Describes one bought basket: its kind, its system or single-bet details, the bet items, and
 * optional text for name, date, coupon, price and count.
 */
package com.norlenor.android.norlenor.ui.basket.mvp

import com.norlenor.android.norlenor.dataClasses.cart.BasketItem
import com.norlenor.android.norlenor.dataClasses.cart.BasketSingleBet
import com.norlenor.android.norlenor.network.response.BasketSystem

/**
 * Only the five total and date text fields default to null; isVip and reqs_ids are nullable but
 * must always be passed.
 */
data class BasketBought(
    val type: BASKET_TYPE,
    val basketSystem : BasketSystem?,
    val singleSum : ArrayList<BasketSingleBet>?,
    val isNeedClear : Boolean,
    val basketItems : List<BasketItem>?,
    val totName : String? = null,
    val date : String? = null,
    val totCoupon : String? = null,
    val totPrice : String? = null,
    val totCount : String? = null,
    val isVip : Boolean?,
    val reqs_ids : String?
)
