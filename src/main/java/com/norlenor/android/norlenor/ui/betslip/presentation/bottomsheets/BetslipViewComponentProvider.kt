/*
 * Contract for any object able to supply a BetslipViewComponent on request.
 */
package com.norlenor.android.norlenor.ui.betslip.presentation.bottomsheets

interface BetslipViewComponentProvider {
    fun provideBetslipViewComponent(): BetslipViewComponent
}
