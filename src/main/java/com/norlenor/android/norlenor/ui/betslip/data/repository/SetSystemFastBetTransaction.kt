/*
 * Holds the amount and currency of a fast system bet and writes both to a BetslipLocalSource when
 * invoked.
 */
package com.norlenor.android.norlenor.ui.betslip.data.repository

import com.norlenor.android.norlenor.ui.betslip.data.sources.local.BetslipLocalSource
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity.BetTypeDbEntity

/**
 * Nothing is written at construction. The captured amount and entity reach the source only when
 * invoke runs.
 */
class SetSystemFastBetTransaction(
    private val amount: Double,
    private val betTypeDbEntity: BetTypeDbEntity
) : Function1<BetslipLocalSource, Unit> {
    /**
     * Sets amount then currency in one step so a fast system bet always stores a matching pair.
     */
    override fun invoke(betslipLocalSource: BetslipLocalSource) {
        betslipLocalSource.setSystemBetAmount(amount)
        betslipLocalSource.setSystemBetCurrency(betTypeDbEntity)
    }
}
