/*
 * Fills a result view for a system bet. Like the express state, it sets title, coefficient, result
 * text, stake and win. It also writes the system text from systemEntity and shows that block.
 * Description and currency icon follow the same presence checks as the other states, so a null or
 * blank value hides its element.
 */
package com.norlenor.android.norlenor.ui.betslip.presentation.bottomsheets.betslipResult

class BetslipResultSystemState(
    private val betslipResultData: BetslipResultData
) : IBetslipResultState {
    override fun process(view: IBetslipResultInnerView) {
        view.setTitle(betslipResultData.title)
        view.setCoef(betslipResultData.coefTotal)
        view.setSystemText(betslipResultData.systemEntity)
        view.setResultText(betslipResultData.resultText)
        view.setBetSumTitle(betslipResultData.betSumTitle)
        view.setBetSumAmount(betslipResultData.betSumAmount)
        view.setBetWinTitle(betslipResultData.betWinTitle)
        view.setBetWinAmount(betslipResultData.betWinAmount)

        view.showTitle()
        view.showResultText()
        view.showBetSum()
        view.showWin()
        view.showCoef()
        // Unlike the express state, the coefficient title is hidden while the coefficient value
        // stays visible.
        view.hideCoefTitle()
        view.showSystem()
        view.showShadow()
        view.showResultLayout()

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
