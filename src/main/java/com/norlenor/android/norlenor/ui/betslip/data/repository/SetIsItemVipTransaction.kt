/*
 * Sets the VIP flag of the single bet with eventId in the local source, and can freeze automatic
 * VIP toggling for single bets.
 */
package com.norlenor.android.norlenor.ui.betslip.data.repository

import com.norlenor.android.norlenor.singletones.BasketController
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.BetslipLocalSource

class SetIsItemVipTransaction(
    private val eventId: Long,
    private val isVip: Boolean,
    private val isNeedFreezeVipToggle: Boolean
) : Function1<BetslipLocalSource, Unit> {
    /**
     * The flag is written before any freeze. The freeze call takes no eventId, so it is not tied
     * to this bet, and it only ever passes true.
     */
    override fun invoke(betslipLocalSource: BetslipLocalSource) {
        betslipLocalSource.setIsSingleVip(eventId, isVip)
        // Unlike the express and system variants, the single-bet freeze goes through
        // BasketController rather than the local source.
        if (isNeedFreezeVipToggle) BasketController.freezeAutoVipSingleToggle(true)
    }
}
