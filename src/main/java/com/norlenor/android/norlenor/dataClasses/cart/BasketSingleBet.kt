/*
 * Single-bet sum and bonus flag, with inputSum defaulting to 0.0.
 */
package com.norlenor.android.norlenor.dataClasses.cart

data class BasketSingleBet(
    val sum: Double,
    val isBonusBet: Boolean,
    val inputSum: Double = 0.0
)
