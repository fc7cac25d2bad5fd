/*
 * Captures betslip state for storage: system and plain item lists, nullable express and system
 * sums with their bet types, system type position, VIP flags and frozen auto-VIP toggles.
 */
package com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity

data class BetslipDbEntity(
    val betslipSystemItemsDbEntity: List<BetslipSystemItemDbEntity>,
    val betslipItemsDbEntity: List<BetslipItemDbEntity>,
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
