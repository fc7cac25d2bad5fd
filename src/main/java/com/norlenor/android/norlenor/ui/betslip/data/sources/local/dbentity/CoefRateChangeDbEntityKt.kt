/*
 * Maps the stored coefficient-change setting to the domain value and back, and to the ordinal of
 * the matching ApplicationChangeRate constant. Each direction is a one-to-one when over the same
 * four cases, so converting to the domain and back returns the original value.
 */
package com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity

import com.norlenor.android.norlenor.dataClasses.locale.ApplicationChangeRate
import com.norlenor.android.norlenor.ui.betslip.domain.entity.CoefRateChangeEntity

/**
 * Функции расширения для сущностей базы данных
 */

internal fun CoefRateChangeDbEntity.toRateChangePosition(): Int {
    // The result is the ordinal of the ApplicationChangeRate constant, so it shifts if that enum's
    // constants are reordered; for example UP yields INCREASE's ordinal, even though the case
    // names differ.
    return when (this) {
        CoefRateChangeDbEntity.ALWAYS ->
            ApplicationChangeRate.ALWAYS.ordinal
        CoefRateChangeDbEntity.NEVER ->
            ApplicationChangeRate.NEVER.ordinal
        CoefRateChangeDbEntity.UP ->
            ApplicationChangeRate.INCREASE.ordinal
        CoefRateChangeDbEntity.UP_AND_10_PERCENT_DOWN ->
            ApplicationChangeRate.INCREASE_AND_TEN_PERCENT_DOWN.ordinal
    }
}

/**
 * There is no else branch, so a case added to either type stops compiling until it is mapped here
 * and in the reverse function below.
 */
internal fun CoefRateChangeDbEntity.toCoefRateChangeEntity(): CoefRateChangeEntity {
    return when (this) {
        CoefRateChangeDbEntity.ALWAYS ->
            CoefRateChangeEntity.ALWAYS
        CoefRateChangeDbEntity.NEVER ->
            CoefRateChangeEntity.NEVER
        CoefRateChangeDbEntity.UP ->
            CoefRateChangeEntity.UP
        CoefRateChangeDbEntity.UP_AND_10_PERCENT_DOWN ->
            CoefRateChangeEntity.UP_AND_10_PERCENT_DOWN
    }
}

internal fun CoefRateChangeEntity.toCoefRateChangeDbEntity(): CoefRateChangeDbEntity {
    return when (this) {
        CoefRateChangeEntity.ALWAYS ->
            CoefRateChangeDbEntity.ALWAYS
        CoefRateChangeEntity.NEVER ->
            CoefRateChangeDbEntity.NEVER
        CoefRateChangeEntity.UP ->
            CoefRateChangeDbEntity.UP
        CoefRateChangeEntity.UP_AND_10_PERCENT_DOWN ->
            CoefRateChangeDbEntity.UP_AND_10_PERCENT_DOWN
    }
}
