/*
 * Fills a result view for a single bet. Result text, stake and win are set and shown inside the
 * result layout, while title, shadow, system and coefficient stay hidden. As a result, title,
 * coefTotal and systemEntity in the data are ignored. The description and currency icon depend on
 * what the data holds.
 */
package com.norlenor.android.norlenor.ui.betslip.presentation.bottomsheets.betslipResult

class BetslipResultSingleState(
    private val betslipResultData: BetslipResultData
) : IBetslipResultState {
    override fun process(view: IBetslipResultInnerView) {
        view.setResultText(betslipResultData.resultText)
        view.setBetSumTitle(betslipResultData.betSumTitle)
        view.setBetSumAmount(betslipResultData.betSumAmount)
        view.setBetWinTitle(betslipResultData.betWinTitle)
        view.setBetWinAmount(betslipResultData.betWinAmount)

        view.showResultText()
        view.showBetSum()
        view.showWin()
        view.showResultLayout()

        view.hideShadow()
        view.hideTitle()
        view.hideSystem()
        view.hideCoef()
        view.hideCoefTitle()
        // The icon is hidden here first, and the check below shows it again when currencyIcon is
        // set. Its final visibility therefore depends only on the data, not on what the view
        // showed before.
        view.hideSumIcon()

        if (!betslipResultData.resultDescriptionText.isNullOrBlank()) {
            view.setResultDescriptionText(betslipResultData.resultDescriptionText)
            view.showResultDescription()
        } else {
            view.hideResultDescription()
        }

        if (betslipResultData.currencyIcon != null) {
            view.showBetSumIcon(betslipResultData.currencyIcon)
        } else {
            view.hideSumIcon()
        }
    }
}
