package com.norlenor.android.norlenor.ui.betslip.data.compat

import com.norlenor.android.norlenor.dataClasses.cart.BasketItem
import com.norlenor.android.norlenor.dataClasses.cart.BasketSingleBet
import com.norlenor.android.norlenor.network.response.BasketSystem
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity.SingleVip

/**
 * Слепок данных корзины - списка ставок, размера
 * ставок и вспомогательной информации для вкладок
 * (Ординар, Экспресс, Системы).
 * */
data class BasketTransferItemsEntityCompat(
    val basketSystem: List<BasketSystem>,
    val basketItems: HashMap<Long, BasketItem>,
    val basketSingleSums: HashMap<Long, BasketSingleBet>,
    val basketSingleBetTypePosition: HashMap<String, Int>,
    val basketExpressSum: Double?,
    val basketExpressBetTypePosition: Int,
    val basketSystemTypePosition: Int,
    val basketSystemSum: Double?,
    val basketSystemBetTypePosition: Int,
    val isSingleVip: SingleVip,
    val isExpressVip: Boolean,
    val isSystemVip: Boolean,
    val isAutoVipExpressToggleFrozen: Boolean,
    val isAutoVipSystemToggleFrozen: Boolean
)
