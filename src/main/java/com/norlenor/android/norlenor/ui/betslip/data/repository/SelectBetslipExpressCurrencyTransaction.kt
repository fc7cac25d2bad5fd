/*
 * A deferred write of the express bet currency: the constructor only keeps the entity, and the
 * local source is touched only when the function is invoked with one.
 */
package com.norlenor.android.norlenor.ui.betslip.data.repository

import com.norlenor.android.norlenor.ui.betslip.data.sources.local.BetslipLocalSource
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity.BetTypeDbEntity

/**
 * Captures the chosen currency entity so the local source can be updated later when this function
 * is applied.
 */
class SelectBetslipExpressCurrencyTransaction(
    private val betTypeDbEntity: BetTypeDbEntity
) : Function1<BetslipLocalSource, Unit> {
    override fun invoke(betslipLocalSource: BetslipLocalSource) {
        betslipLocalSource.setExpressBetCurrency(betTypeDbEntity)
    }
}
