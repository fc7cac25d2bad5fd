/*
 * Describes a system-bet type with coefficient and the freebet ids it accepts.
 */
package com.norlenor.android.norlenor.ui.betslip.domain.entity

data class BetslipSystemTypeEntity(
    val name: String,
    val variants: Int,
    val kf: Double,
    val availFreebets: List<Long>,
    val vipAvailFreebets: List<Long>,
)
