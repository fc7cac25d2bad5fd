/*
 * Single-method interface that BetslipView extends to show a bet limit dialog.
 */
package com.norlenor.android.norlenor.ui.betslip.presentation.view

interface LimitDialogShower {
    fun showBetLimitDialog()
}
