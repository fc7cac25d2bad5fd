/*
 * Immutable value holding sum, winSum and kf as Doubles, compared by value.
 */
package com.norlenor.android.norlenor.ui.basket.bought

data class SumPair(
    val sum: Double,
    val winSum: Double,
    val kf: Double
)
