/*
 * Turns the mini betslip into its accepted look: loading animation stops, logo, title, coefficient
 * and subtitle views are hidden, and the warning icon and title show acceptedText.
 */
package redesign.betslip.betslipMini

internal class BetslipAcceptedState(private val betslipMiniData: BetslipMiniData) :
    IBetslipMiniState {

    override fun process(view: IBetslipMiniInnerView) {
        with(view) {
            showRoot()
            animateLoading(false)
            setWarningText(betslipMiniData.acceptedText)
            setAcceptedIcon()
            hideLogo()
            hideTitle()
            hideCoefName()
            hideSubtitle()
            hideCoef()
            hideLoadingImage()
            showWarningIcon()
            showWarningTitle()
        }
    }
}
