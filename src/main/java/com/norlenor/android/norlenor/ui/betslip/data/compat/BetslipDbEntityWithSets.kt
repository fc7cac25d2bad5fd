/*
 * Holds the same betslip state as BetslipDbEntity, but with both item collections as Sets, so data
 * class equality compares those items regardless of order or repeats.
 */
package com.norlenor.android.norlenor.ui.betslip.data.compat

import com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity.BetTypeDbEntity
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity.BetslipItemDbEntity
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity.BetslipSystemItemDbEntity
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity.SingleVip

/**
 * Scalar fields mirror BetslipDbEntity one to one; only the two item collections change type, and
 * the functions in BetslipDbEntityWithSetsKt convert between the two forms.
 */
data class BetslipDbEntityWithSets(
    val betslipSystemItemsDbEntity: Set<BetslipSystemItemDbEntity>,
    val betslipItemsDbEntity: Set<BetslipItemDbEntity>,
    val betslipExpressSum: Double?,
    val betslipExpressBetType: BetTypeDbEntity,
    val betslipSystemTypePosition: Int,
    val betslipSystemSum: Double?,
    val betslipSystemBetType: BetTypeDbEntity,
    val isSingleVip: SingleVip,
    val isExpressVip: Boolean,
    val isSystemVip: Boolean,
    val isAutoVipExpressToggleFrozen: Boolean,
    val isAutoVipSystemToggleFrozen: Boolean,
)
