/*
 * Builds one IBetslipResultState for each betslip kind (single, multiple, express or system) from
 * the same BetslipResultData. Each state then fills the result view through process.
 */
package com.norlenor.android.norlenor.ui.betslip.presentation.bottomsheets.betslipResult

interface IBetslipResultStateFactory {

    fun createSingleState(betslipResultData: BetslipResultData): IBetslipResultState

    fun createMultipleState(betslipResultData: BetslipResultData): IBetslipResultState

    fun createExpressState(betslipResultData: BetslipResultData): IBetslipResultState

    fun createSystemState(betslipResultData: BetslipResultData): IBetslipResultState

}
