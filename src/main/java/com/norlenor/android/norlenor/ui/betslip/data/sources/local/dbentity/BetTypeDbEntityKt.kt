/*
 * Maps bet types between the stored enum and the domain BetTypeEntity. The domain side has an
 * extra FREEBET case.
 */
package com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity

import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetTypeEntity

internal fun BetTypeDbEntity.toEntity(): BetTypeEntity = when (this) {
    BetTypeDbEntity.BALANCE -> BetTypeEntity.BALANCE
    BetTypeDbEntity.BONUS -> BetTypeEntity.BONUS
}

internal fun BetTypeEntity.toDbEntity(): BetTypeDbEntity? = when (this) {
    BetTypeEntity.BALANCE -> BetTypeDbEntity.BALANCE
    BetTypeEntity.BONUS -> BetTypeDbEntity.BONUS
    // FREEBET has no stored value, so this returns null and callers must handle it.
    BetTypeEntity.FREEBET -> null
}
