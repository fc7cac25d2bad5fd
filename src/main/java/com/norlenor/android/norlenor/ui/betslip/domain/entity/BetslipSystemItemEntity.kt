/*
 * Holds one system-bet variant's identifiers, counts, coefficient and min/max bounds.
 */
package com.norlenor.android.norlenor.ui.betslip.domain.entity

data class BetslipSystemItemEntity(
    val id: Long,
    val name: String,
    val variantsCount: Long,
    val outcomeCount: Long,
    val kf: Double,
    val outcomeCountForWin: Long,
    val max: Double,
    val min: Double,
)
