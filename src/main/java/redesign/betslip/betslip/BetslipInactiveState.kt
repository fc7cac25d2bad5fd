/*
 * Shows the action button label over the inactive background and disables only the action button.
 * Delete and settings stay enabled, the loading image is stopped and hidden, and the view stays
 * cancelable with no blocking view.
 */
package redesign.betslip.betslip

class BetslipInactiveState(
    private val betslipData: BetslipData
): IBetslipState {

    override fun process(view: IBetslipInnerView) {
        view.setActionButtonText(betslipData.actionButtonText)
        view.showActionButtonText()

        view.setActionButtonTextDefaultColor()
        view.setActionButtonInactiveBackground()

        view.setDeleteIconDefaultTint()
        view.setSettingsIconDefaultTint()

        view.animateLoading(false)

        view.hideLoadingImage()

        view.disableActionButton()
        view.enableDeleteButton()
        view.enableSettingsButton()

        view.isCancelable(true)

        view.hideBlockingView()
    }

}
