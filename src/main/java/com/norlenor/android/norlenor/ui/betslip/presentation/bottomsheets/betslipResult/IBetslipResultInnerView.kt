/*
 * Lists what a betslip result state can do to the result sheet: setters that put text into single
 * fields, and show/hide pairs that toggle visibility. BetslipResultView implements it and passes
 * itself to IBetslipResultState.process. Some pairs cover two views, such as showBetSum and
 * hideBetSum, which act on the sum title and the amount.
 */
package com.norlenor.android.norlenor.ui.betslip.presentation.bottomsheets.betslipResult

import redesign.betslip.entity.SystemEntity

interface IBetslipResultInnerView {

    fun setTitle(text: String?)

    fun setResultText(text: String?)

    fun setBetSumTitle(text: String?)

    fun setBetSumAmount(amount: String?)

    fun setBetWinTitle(text: String?)

    fun setBetWinAmount(amount: String?)

    fun setSystemText(betslipSystemEntity: SystemEntity?)

    fun setCoef(coef: String?)

    fun setResultDescriptionText(text: String?)

    fun showTitle()

    fun hideTitle()

    fun showResultText()

    fun hideResultText()

    fun showBetSum()

    fun hideBetSum()

    fun showWin()

    fun hideWin()

    fun showCoef()

    fun hideCoef()

    fun showCoefTitle()

    fun hideCoefTitle()

    fun showSystem()

    fun hideSystem()

    fun showShadow()

    fun hideShadow()

    fun showResultLayout()

    fun hideResultLayout()

    fun showResultDescription()

    fun hideResultDescription()

    /**
     * icon is a drawable resource id drawn after the sum amount; hideSumIcon removes it.
     */
    fun showBetSumIcon(icon: Int)

    fun hideSumIcon()

}
