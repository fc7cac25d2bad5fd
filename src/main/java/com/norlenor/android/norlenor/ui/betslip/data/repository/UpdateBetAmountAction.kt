/*
 * Holds the event id, position id, possibly null amount and bet type for one updateBetAmount call,
 * so the call can be run later against any BetslipLocalSource.
 */
package com.norlenor.android.norlenor.ui.betslip.data.repository

import com.norlenor.android.norlenor.ui.betslip.data.sources.local.BetslipLocalSource
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity.BetTypeDbEntity

private class UpdateBetAmountAction(
    private val eventId: Long,
    private val posId: Int,
    private val newBetAmount: Double?,
    private val betTypeDbEntity: BetTypeDbEntity
) : (BetslipLocalSource) -> Unit {
    override fun invoke(localSource: BetslipLocalSource) = localSource.updateBetAmount(eventId, posId, newBetAmount, betTypeDbEntity)
}
