/*
 * Nothing happens at construction. The stored BetTypeDbEntity reaches setSystemBetCurrency only
 * when invoke runs with a BetslipLocalSource.
 */
package com.norlenor.android.norlenor.ui.betslip.data.repository

import com.norlenor.android.norlenor.ui.betslip.data.sources.local.BetslipLocalSource
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity.BetTypeDbEntity

/**
 * Captures the chosen currency entity and applies it as the system bet currency on the given local
 * source.
 */
class SelectBetslipSystemCurrencyTransaction(
    private val betTypeDbEntity: BetTypeDbEntity
) : Function1<BetslipLocalSource, Unit> {
    override fun invoke(betslipLocalSource: BetslipLocalSource) {
        betslipLocalSource.setSystemBetCurrency(betTypeDbEntity)
    }
}
