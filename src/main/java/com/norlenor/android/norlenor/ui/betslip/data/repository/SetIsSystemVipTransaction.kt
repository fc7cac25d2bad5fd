/*
 * Applies the system VIP flag to the local source and, on request, freezes automatic VIP toggling
 * for system bets.
 */
package com.norlenor.android.norlenor.ui.betslip.data.repository

import com.norlenor.android.norlenor.ui.betslip.data.sources.local.BetslipLocalSource

/**
 * The freeze is only ever called with true, so this transaction can freeze the toggle but never
 * release it.
 */
class SetIsSystemVipTransaction(
    private val isVip: Boolean,
    private val isNeedFreezeVipToggle: Boolean
) : Function1<BetslipLocalSource, Unit> {
    override fun invoke(betslipLocalSource: BetslipLocalSource) {
        betslipLocalSource.setIsSystemVip(isVip)
        // Freezing happens only when requested, so an ordinary toggle change leaves automatic VIP
        // switching active for system.
        if (isNeedFreezeVipToggle) betslipLocalSource.freezeAutoVipSystemToggle(true)
    }
}
