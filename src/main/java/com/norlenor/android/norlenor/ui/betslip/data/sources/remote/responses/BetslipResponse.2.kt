package com.norlenor.android.norlenor.ui.betslip.data.sources.remote.responses

import com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity.BetTypeDbEntity
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity.BetslipDbEntity
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity.SingleVip

/**
 * Out items win over plain items when both lists are present; absent lists become empty. Every
 * other field starts from fixed defaults: BALANCE bet types, zero, non-VIP single, all flags
 * false.
 */
fun BetslipResponse.toDbEntity(): BetslipDbEntity {
    return BetslipDbEntity(
        this.systemItems?.toDbEntity() ?: emptyList(),
        this.betslipOutItems?.toDbEntity() ?: this.betslipItems?.toDbEntity() ?: emptyList(),
        null,
        BetTypeDbEntity.BALANCE,
        0,
        null,
        BetTypeDbEntity.BALANCE,
        SingleVip(false, 0L, false),
        false,
        false,
        false,
        false
    )
}
