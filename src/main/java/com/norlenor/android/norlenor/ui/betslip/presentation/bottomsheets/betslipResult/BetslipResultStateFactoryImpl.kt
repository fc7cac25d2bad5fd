/*
 * Maps each bet kind to its result state. Every create method wraps the given data in a new state
 * object, whose process method then applies it to a result view. The factory keeps no state
 * between calls, so the same data can be passed to several states.
 */
package com.norlenor.android.norlenor.ui.betslip.presentation.bottomsheets.betslipResult

class BetslipResultStateFactoryImpl : IBetslipResultStateFactory {
    override fun createSingleState(betslipResultData: BetslipResultData): IBetslipResultState {
        return BetslipResultSingleState(betslipResultData)
    }

    override fun createMultipleState(betslipResultData: BetslipResultData): IBetslipResultState {
        return BetslipResultMultiState(betslipResultData)
    }

    override fun createExpressState(betslipResultData: BetslipResultData): IBetslipResultState {
        return BetslipResultExpressState(betslipResultData)
    }

    override fun createSystemState(betslipResultData: BetslipResultData): IBetslipResultState {
        return BetslipResultSystemState(betslipResultData)
    }
}
