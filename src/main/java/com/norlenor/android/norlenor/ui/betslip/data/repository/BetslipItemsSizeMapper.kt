/*
 * Pairs zero with the betslip's item count, so a betslip with three items gives (0, 3).
 */
package com.norlenor.android.norlenor.ui.betslip.data.repository

import com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity.BetslipDbEntity

object BetslipItemsSizeMapper : Function1<BetslipDbEntity, Pair<Int, Int>> by ({ 0 to it.betslipItemsDbEntity.size })
