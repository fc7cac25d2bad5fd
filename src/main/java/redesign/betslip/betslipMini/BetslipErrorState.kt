/*
 * Matches the accepted layout, but the warning title shows errorText and the error icon is set, so
 * a failure message replaces the bet details.
 */
package redesign.betslip.betslipMini

internal class BetslipErrorState(private val betslipMiniData: BetslipMiniData) :
    IBetslipMiniState {

    override fun process(view: IBetslipMiniInnerView) {
        with(view) {
            showRoot()
            animateLoading(false)
            setWarningText(betslipMiniData.errorText)
            setErrorIcon()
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
