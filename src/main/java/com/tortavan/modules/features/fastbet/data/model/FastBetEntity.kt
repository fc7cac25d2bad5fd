/*
 * A snapshot of fast-bet settings; rateChange and fastBetEventId may be null, and copy() derives
 * updated states.
 */
package com.tortavan.modules.features.fastbet.data.model

data class FastBetEntity(
    val shouldConfirm: Boolean,
    val rateChange: FastBetChangeRate?,
    val isEnabled: Boolean,
    val sum: Double,
    val isRunning: Boolean,
    val isVipEnabled: Boolean,
    val fastBetRulesConfirmed: Boolean,
    val fastBetEventId: String?
)
