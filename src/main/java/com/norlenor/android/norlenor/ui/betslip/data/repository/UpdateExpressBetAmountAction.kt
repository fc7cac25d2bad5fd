/*
 * Holds a possibly null express bet amount and forwards it unchanged to setExpressBetAmount when
 * run on a local source.
 */
package com.norlenor.android.norlenor.ui.betslip.data.repository

import com.norlenor.android.norlenor.ui.betslip.data.sources.local.BetslipLocalSource

private class UpdateExpressBetAmountAction(
    private val newBetAmount: Double?,
) : (BetslipLocalSource) -> Unit {
    override fun invoke(localSource: BetslipLocalSource) = localSource.setExpressBetAmount(newBetAmount)
}
