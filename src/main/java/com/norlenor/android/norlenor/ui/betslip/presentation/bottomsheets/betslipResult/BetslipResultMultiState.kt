/*
 * Fills a result view for multiple bets with just a title and an optional description. The
 * coefficient, system, stake, win, result text, icon, shadow and result layout are all hidden, so
 * the amount and coefficient fields in the data are never read.
 */
package com.norlenor.android.norlenor.ui.betslip.presentation.bottomsheets.betslipResult

class BetslipResultMultiState(
    private val betslipResultData: BetslipResultData
) : IBetslipResultState {
    override fun process(view: IBetslipResultInnerView) {
        view.setTitle(betslipResultData.title)
        view.showTitle()
        view.hideSystem()
        view.hideCoef()
        view.hideCoefTitle()
        view.hideSumIcon()
        view.hideResultText()
        view.hideBetSum()
        view.hideWin()
        view.hideShadow()
        view.hideResultLayout()
        if (!betslipResultData.resultDescriptionText.isNullOrBlank()) {
            view.setResultDescriptionText(betslipResultData.resultDescriptionText)
            view.showResultDescription()
        } else {
            view.hideResultDescription()
        }
    }
}
