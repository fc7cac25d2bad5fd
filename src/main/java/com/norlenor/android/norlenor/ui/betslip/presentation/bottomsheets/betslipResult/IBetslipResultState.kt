/*
 * Lets each result variant fill an IBetslipResultInnerView by calling its setters and toggles.
 */
package com.norlenor.android.norlenor.ui.betslip.presentation.bottomsheets.betslipResult

interface IBetslipResultState {

    fun process(view: IBetslipResultInnerView)

}
