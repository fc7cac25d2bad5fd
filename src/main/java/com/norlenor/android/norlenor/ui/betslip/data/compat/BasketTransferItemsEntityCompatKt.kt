/*
 * Converts a basket snapshot into the betslip database entity and maps bet types between the
 * basket's integer codes and BetTypeDbEntity. The item lists become sets, so equal converted
 * entries collapse into one. Negative sums become null. The system type position and the VIP and
 * frozen-toggle flags pass through unchanged.
 */
package com.norlenor.android.norlenor.ui.betslip.data.compat

import com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity.BetTypeDbEntity
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity.toListOfBetslipItemDbEntity
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity.toListOfBetslipSystemItemDbEntity

fun BasketTransferItemsEntityCompat.toBetslipDbEntityWithSets(): BetslipDbEntityWithSets {
    return BetslipDbEntityWithSets(
        betslipSystemItemsDbEntity = basketSystem.toListOfBetslipSystemItemDbEntity().toSet(),
        betslipItemsDbEntity = basketItems.values.toList().toListOfBetslipItemDbEntity(
            basketSingleSums = basketSingleSums,
            basketSingleBetTypePosition = basketSingleBetTypePosition
        ).toSet(),
        betslipExpressSum = basketExpressSum.positiveOrNull(),
        betslipExpressBetType = basketExpressBetTypePosition.toBetTypeDbEntity(),
        betslipSystemTypePosition = basketSystemTypePosition,
        betslipSystemSum = basketSystemSum.positiveOrNull(),
        betslipSystemBetType = basketSystemBetTypePosition.toBetTypeDbEntity(),
        isSingleVip = isSingleVip,
        isExpressVip = isExpressVip,
        isSystemVip = isSystemVip,
        isAutoVipExpressToggleFrozen = isAutoVipExpressToggleFrozen,
        isAutoVipSystemToggleFrozen = isAutoVipSystemToggleFrozen
    )
}

/**
 * Zero counts as valid here: 0.0 stays 0.0, -1.0 becomes null and null stays null.
 */
fun Double?.positiveOrNull(): Double? = if (this == null || this < 0.0) null else this

// Basket representation: 0 is balance, 2 is bonus
fun Int?.toBetTypeDbEntity(): BetTypeDbEntity = when (this) {
    0 -> BetTypeDbEntity.BALANCE
    // Only 2 gives BONUS. Every other value, including null, falls back to BALANCE, so a code such
    // as 1 comes back from toBasketRepresentationBetType as 0.
    2 -> BetTypeDbEntity.BONUS
    else -> BetTypeDbEntity.BALANCE
}

fun BetTypeDbEntity.toBasketRepresentationBetType(): Int = when (this) {
    BetTypeDbEntity.BALANCE -> 0
    BetTypeDbEntity.BONUS -> 2
}
