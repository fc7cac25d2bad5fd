/*
 * Converts fast-sum amounts between stored and domain form, one at a time or as whole lists that
 * keep their order and size.
 */
package com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity

import com.norlenor.android.norlenor.ui.betslip.domain.entity.FastSumEntity

/**
 * Функции расширения для сущностей базы данных
 */

internal fun FastSumDbEntity.toFastSumEntity(
): FastSumEntity.Balance {
    // Storage keeps no type, so every loaded amount comes back as Default, whatever type it was
    // saved with.
    return FastSumEntity.Balance(
        amount,
        FastSumEntity.Balance.FastSumType.Default
    )
}

internal fun FastSumEntity.Balance.toFastSumDbEntity(
): FastSumDbEntity {
    return FastSumDbEntity(
        amount = amount
    )
}

internal fun List<FastSumEntity.Balance>.toListOfFastSumDbEntity(): List<FastSumDbEntity> {
    return map { it.toFastSumDbEntity() }
}

internal fun List<FastSumDbEntity>.toListOfFastSumEntity(): List<FastSumEntity.Balance> {
    return map { it.toFastSumEntity() }
}
