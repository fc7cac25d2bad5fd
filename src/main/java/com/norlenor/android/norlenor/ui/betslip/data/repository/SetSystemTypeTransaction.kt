/*
 * Wraps a system type position as a function object that, once applied to a BetslipLocalSource,
 * writes that position into it and returns nothing.
 */
package com.norlenor.android.norlenor.ui.betslip.data.repository

import com.norlenor.android.norlenor.ui.betslip.data.sources.local.BetslipLocalSource

/**
 * Stores the selected system type by its position index; no range check is done here.
 */
class SetSystemTypeTransaction(
    private val position: Int
) : Function1<BetslipLocalSource, Unit> {
    override fun invoke(betslipLocalSource: BetslipLocalSource) {
        betslipLocalSource.setSystemType(position)
    }
}
