/*
 * Takes the minimum from the basket item, system or logged-in user, falls back to constants when
 * those are missing, and adds the VIP margin to the maximum.
 */
package com.norlenor.android.norlenor.base.utils.bets

import com.norlenor.android.norlenor.dataClasses.cart.BasketItem
import com.norlenor.android.norlenor.network.response.BasketSystem
import com.norlenor.android.norlenor.singletones.LoginController

/**
 * The sums a bet may take: from validMin to validMax, or for a VIP bet from validMax up.
 */
data class MinMaxValidValue(val validMin: Double, val validMax: Double)

private const val DEFAULT_MIN_BET = 10.0
private const val DEFAULT_ADD_VIP_SUM = 1.0

/**
 * A VIP bet must exceed the item's maximum by the user's add_vip_sum; the minimum is the user's
 * minimum for live or line bets.
 */
fun getMinMaxValidValue(item: BasketItem?, isVip: Boolean): MinMaxValidValue {
    val user = LoginController.user
    // Only is_live equal to 1 counts as live; any other value uses the line minimum.
    val min = if (item?.is_live == 1) user?.min_bet_live else user?.min_bet_line
    return minMaxValidValue(min ?: DEFAULT_MIN_BET, item?.max ?: 0.0, isVip)
}

fun getMinMaxValidValue(system: BasketSystem?, isVip: Boolean): MinMaxValidValue {
    // The system's own minimum wins over the user's line minimum.
    val min = system?.min ?: LoginController.user?.min_bet_line
    return minMaxValidValue(min ?: DEFAULT_MIN_BET, system?.max ?: 0.0, isVip)
}

private fun minMaxValidValue(min: Double, max: Double, isVip: Boolean): MinMaxValidValue {
    // With max 500 and add_vip_sum 50, validMax is 550; without a logged-in user the margin is 1,
    // giving 501.
    val validMax = if (isVip) max + (LoginController.user?.money?.add_vip_sum ?: DEFAULT_ADD_VIP_SUM) else max
    return MinMaxValidValue(min, validMax)
}
