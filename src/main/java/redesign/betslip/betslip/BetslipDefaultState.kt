/*
 * Puts the betslip view into its normal look: a labelled action button with default text colour
 * and background, and default icon tints. The loading image is stopped and hidden, all three
 * buttons are enabled, the view is cancelable and the blocking view is removed.
 */
package redesign.betslip.betslip

class BetslipDefaultState(
    private val betslipData: BetslipData
): IBetslipState {

    override fun process(view: IBetslipInnerView) {
        view.setActionButtonText(betslipData.actionButtonText)
        view.showActionButtonText()

        view.setActionButtonTextDefaultColor()
        view.setActionButtonDefaultBackground()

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
