/*
 * Holds the formatted strings, system type and optional currency drawable that the result states
 * write into a result view. Only title and currencyIcon have no default, so both must be given,
 * even as null.
 */
package com.norlenor.android.norlenor.ui.betslip.presentation.bottomsheets.betslipResult

import androidx.annotation.DrawableRes
import redesign.betslip.entity.SystemEntity

data class BetslipResultData(
    val title: String?,
    val resultText: String? = null,
    val resultDescriptionText: String? = null,
    val betSumTitle: String? = null,
    val betSumAmount: String? = null,
    val betWinTitle: String? = null,
    val betWinAmount: String? = null,
    val coefTotal: String? = null,
    val systemEntity: SystemEntity? = null,
    @DrawableRes
    val currencyIcon: Int?
)
