/*
 * Each call asks the local source whether a betslip is currently being added.
 */
package com.norlenor.android.norlenor.ui.betslip.data.repository

import com.norlenor.android.norlenor.ui.betslip.data.sources.local.BetslipLocalSource

class BetslipInAddingProgressReader(
    private val receiver: BetslipLocalSource
) : Function0<Boolean> by receiver::isBetslipInAddingProgress
