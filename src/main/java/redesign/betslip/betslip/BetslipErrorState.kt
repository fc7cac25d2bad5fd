/*
 * Matches the default state except that the action button uses the warning text colour and
 * background. The button stays enabled and the view stays cancelable, so the user can still act
 * while the warning is shown.
 */
package redesign.betslip.betslip

class BetslipErrorState(
    private val betslipData: BetslipData
): IBetslipState {

    override fun process(view: IBetslipInnerView) {
        view.setActionButtonText(betslipData.actionButtonText)
        view.showActionButtonText()

        view.setActionButtonTextWarningColor()
        view.setActionButtonWarningBackground()

        view.setDeleteIconDefaultTint()
        view.setSettingsIconDefaultTint()

        view.animateLoading(false)

        view.hideLoadingImage()

        view.enableActionButton()
        view.enableDeleteButton()
        view.enableSettingsButton()

        view.isCancelable(true)

        view.hideBlockingView()
    }

}
