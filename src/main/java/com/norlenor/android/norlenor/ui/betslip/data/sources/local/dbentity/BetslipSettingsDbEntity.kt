/*
 * Plain immutable record of the locally stored betslip settings; it holds no minimum bet, so
 * callers must supply one when mapping.
 */
package com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity

data class BetslipSettingsDbEntity constructor(
    val favoriteBetSum: List<FastSumDbEntity>,
    val clearBetslip: Boolean,
    val showWarningOnClear: Boolean,
    val rememberLastBet: Boolean,
    val currencySymbol: String,
    val coefRateChange: CoefRateChangeDbEntity,
    val isAutoVipEnable: Boolean
)
