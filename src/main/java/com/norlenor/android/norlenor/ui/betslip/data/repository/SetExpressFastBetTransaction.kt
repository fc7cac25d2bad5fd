/*
 * Holds the amount and currency of a fast express bet and writes both to a BetslipLocalSource when
 * invoked.
 */
package com.norlenor.android.norlenor.ui.betslip.data.repository

import com.norlenor.android.norlenor.ui.betslip.data.sources.local.BetslipLocalSource
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity.BetTypeDbEntity

/**
 * Construction only captures the values. No source is touched until invoke, so the same
 * transaction can be applied to whichever source is passed.
 */
class SetExpressFastBetTransaction(
    private val amount: Double,
    private val betTypeDbEntity: BetTypeDbEntity
) : Function1<BetslipLocalSource, Unit> {
    /**
     * Writes the amount before the currency; both are set together so a fast express bet never
     * keeps a stale currency.
     */
    override fun invoke(betslipLocalSource: BetslipLocalSource) {
        betslipLocalSource.setExpressBetAmount(amount)
        betslipLocalSource.setExpressBetCurrency(betTypeDbEntity)
    }
}
