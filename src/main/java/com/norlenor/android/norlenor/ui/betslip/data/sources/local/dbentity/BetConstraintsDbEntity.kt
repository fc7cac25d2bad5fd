/*
 * Holds minimum stake limits. The live and line minimums are private, so callers reach them only
 * through the two members below.
 */
package com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity

data class BetConstraintsDbEntity(
    private val minLiveBetAmount: Double,
    private val minLineBetAmount: Double,
    val minAddVipAmount: Double,
) {

    val maxFromLiveAndLineMinimumBet: Double
        get() = maxOf(minLineBetAmount, minLiveBetAmount)

    fun getMinBetAmount(isLiveEvent: Boolean) = if (isLiveEvent) {
        minLiveBetAmount
    } else {
        minLineBetAmount
    }
}
