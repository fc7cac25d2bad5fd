/*
 * Holds one stored fast-sum amount as a Double, with no type.
 */
package com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity

data class FastSumDbEntity(
    val amount: Double,
)
