/*
 * Holds a possibly null system bet amount and forwards it unchanged to setSystemBetAmount when run
 * on a local source.
 */
package com.norlenor.android.norlenor.ui.betslip.data.repository

import com.norlenor.android.norlenor.ui.betslip.data.sources.local.BetslipLocalSource

private class UpdateSystemBetAmountAction(
    private val newBetAmount: Double?,
) : (BetslipLocalSource) -> Unit {
    override fun invoke(localSource: BetslipLocalSource) = localSource.setSystemBetAmount(newBetAmount)
}
