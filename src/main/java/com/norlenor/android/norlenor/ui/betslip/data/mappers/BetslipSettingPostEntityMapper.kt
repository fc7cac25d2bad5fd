/*
 * Converts domain betslip settings into the save-settings request body, sending each boolean as 1
 * or 0.
 */
package com.norlenor.android.norlenor.ui.betslip.data.mappers

import com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity.toCoefRateChangeDbEntity
import com.norlenor.android.norlenor.ui.betslip.data.sources.remote.entities.BetslipSaveSettingsPostEntity
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipSettingsEntity

fun BetslipSettingsEntity.toBetslipSettingPostEntity(): BetslipSaveSettingsPostEntity {
    // Only the first and last fast sums are sent, each 0.0 when the list is empty. The arguments
    // are positional, so their order must match the constructor.
    return BetslipSaveSettingsPostEntity(
        if (rememberBet) 1 else 0,
        if (isNeedClearBasket) 1 else 0,
        fastSums.firstOrNull()?.amount ?: 0.0,
        fastSums.lastOrNull()?.amount ?: 0.0,
        if (showWarningOnClear) 1 else 0,
        coefRateChange.toCoefRateChangeDbEntity().coefType,
        if (isAutoVipEnable) 1 else 0
    )
}
