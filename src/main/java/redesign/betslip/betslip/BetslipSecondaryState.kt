/*
 * Matches the default state apart from the secondary action button background. Text colour, icon
 * tints, enabled buttons, the cancelable flag and the hidden loading and blocking views are the
 * same as the default.
 */
package redesign.betslip.betslip

class BetslipSecondaryState(
    private val betslipData: BetslipData
): IBetslipState {

    override fun process(view: IBetslipInnerView) {
        view.setActionButtonText(betslipData.actionButtonText)
        view.showActionButtonText()

        view.setActionButtonTextDefaultColor()
        view.setActionButtonSecondaryBackground()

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
