/*
 * Shows the regular mini betslip: logo and coefficient are visible, warning and loading views are
 * hidden, and the title area takes one of two layouts depending on the subtitle.
 */
package redesign.betslip.betslipMini

internal class BetslipDefaultState(private val betslipMiniData: BetslipMiniData) :
    IBetslipMiniState {

    override fun process(view: IBetslipMiniInnerView) {
        with(view) {
            showRoot()
            showLogo()
            showCoef()

            //если subtitleText не пустой показываем coefName и subtitleText, если нет - показываем classicName("title")
            if (!betslipMiniData.subtitleText.isNullOrBlank()) {
                showCoefName()
                showSubtitle()
                hideTitle()
                // In this layout the title text goes into the coefName view, not the title view.
                setCoefNameText(betslipMiniData.titleText)
                setSubtitleText(betslipMiniData.subtitleText)
            } else {
                hideCoefName()
                hideSubtitle()
                showTitle()
                setTitleText(betslipMiniData.titleText)
            }

            setCoefMiniText(betslipMiniData.coefText)
            hideWarningIcon()
            hideWarningTitle()
            hideLoadingImage()
            // Stops an animation a previous loading state may have started.
            animateLoading(false)
        }
    }
}
