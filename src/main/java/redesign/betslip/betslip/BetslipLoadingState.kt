/*
 * Replaces the action button label with an animated loading image and sets both icons to the
 * inactive tint. It disables all three buttons, makes the view non-cancelable and shows the
 * blocking view. It needs no BetslipData because no label is shown.
 */
package redesign.betslip.betslip

class BetslipLoadingState: IBetslipState {

    override fun process(view: IBetslipInnerView) {
        view.hideActionButtonText()
        view.setActionButtonInactiveBackground()

        view.setDeleteIconInactiveTint()
        view.setSettingsIconInactiveTint()

        view.showLoadingImage()

        view.animateLoading(true)

        view.disableActionButton()
        view.disableDeleteButton()
        view.disableSettingsButton()

        view.isCancelable(false)

        view.showBlockingView()
    }

}
