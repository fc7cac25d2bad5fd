/*
 * Copies balance and bonus field by field between the stored BalanceDbEntity and the domain
 * BalanceEntity, in both directions.
 */
package com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity

import com.norlenor.android.norlenor.ui.betslip.domain.entity.BalanceEntity

internal fun BalanceDbEntity.toBalanceEntity(): BalanceEntity = BalanceEntity(
    balance = this.balance,
    bonus = this.bonus,
)

internal fun BalanceEntity.toBalanceDbEntity(): BalanceDbEntity = BalanceDbEntity(
    balance = this.balance,
    bonus = this.bonus,
)
