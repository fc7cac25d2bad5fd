/*
 * Plain pair of balance and bonus amounts in the local storage shape.
 */
package com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity

data class BalanceDbEntity(
    val balance: Double,
    val bonus: Double,
)
