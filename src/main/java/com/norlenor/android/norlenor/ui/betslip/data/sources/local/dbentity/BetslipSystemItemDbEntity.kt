/*
 * Immutable stored form of one system-bet option, with its counts held as Long and its regular and
 * VIP freebet ids kept as lists.
 */
package com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity

data class BetslipSystemItemDbEntity constructor(
    val id: Long,
    val name: String,
    val variantsCount: Long,
    val outcomeCount: Long,
    val kf: Double,
    val outcomeCountForWin: Long,
    val max: Double,
    val min: Double,
    val availFreebets: List<Long>,
    val vipAvailFreebets: List<Long>
)
