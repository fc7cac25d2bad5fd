/*
 * Shows only the loading image with its animation running, hiding logo, titles, coefficient and
 * warning views; it needs no betslip data.
 */
package redesign.betslip.betslipMini

internal class BetslipLoadingState : IBetslipMiniState {
    override fun process(view: IBetslipMiniInnerView) {
        with(view) {
            showRoot()
            hideLogo()
            hideTitle()
            hideCoefName()
            hideSubtitle()
            hideCoef()
            hideWarningIcon()
            hideWarningTitle()
            showLoadingImage()
            animateLoading(true)
        }
    }
}
