/*
 * Converts stored betslip settings into the domain settings entity. Flags are renamed one to one,
 * and the odds-change option and favourite sums go through their own mappers. The minimum bet
 * comes from the caller's argument, and the currency symbol is not carried over.
 */
package com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity

import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipSettingsEntity
import com.norlenor.android.norlenor.ui.betslip.domain.entity.CoefRateChangeEntity
import com.norlenor.android.norlenor.ui.betslip.domain.entity.FastSumEntity

internal fun BetslipSettingsDbEntity.toBetslipSettingsEntity(minBet: Double): BetslipSettingsEntity {
    val coefRateChangeEntity: CoefRateChangeEntity = coefRateChange.toCoefRateChangeEntity()
    val fastSumEntities: List<FastSumEntity.Balance> = favoriteBetSum.toListOfFastSumEntity()
    return BetslipSettingsEntity(
        isNeedClearBasket = clearBetslip,
        rememberBet = rememberLastBet,
        isAutoVipEnable = isAutoVipEnable,
        coefRateChange = coefRateChangeEntity,
        showWarningOnClear = showWarningOnClear,
        fastSums = fastSumEntities,
        minBet = minBet,
    )
}
