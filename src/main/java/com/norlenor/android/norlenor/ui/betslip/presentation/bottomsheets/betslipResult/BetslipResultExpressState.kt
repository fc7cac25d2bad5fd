/*
 * Fills a result view for an express bet. Title, total coefficient, result text, stake and win are
 * set, then shown along with the coefficient title, shadow and result layout, while the system
 * block is hidden. The description row and stake currency icon appear only when the data has them.
 */
package com.norlenor.android.norlenor.ui.betslip.presentation.bottomsheets.betslipResult

class BetslipResultExpressState(
    private val betslipResultData: BetslipResultData
) : IBetslipResultState {
    override fun process(view: IBetslipResultInnerView) {
        view.setTitle(betslipResultData.title)
        view.setCoef(betslipResultData.coefTotal)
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
        view.showCoefTitle()
        view.showShadow()
        view.showResultLayout()

        view.hideSystem()
        // Blank text counts as missing, so a whitespace-only description hides the row just as
        // null does.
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
