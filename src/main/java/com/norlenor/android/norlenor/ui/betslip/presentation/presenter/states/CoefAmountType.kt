/*
 * Pairs an already formatted coefficient string with how that coefficient changed.
 */
package com.norlenor.android.norlenor.ui.betslip.presentation.presenter.states

data class CoefAmountType(
    val formattedValue: String,
    val coefChanging: CoefChanging
)
