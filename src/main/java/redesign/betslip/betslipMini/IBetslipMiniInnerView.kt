/*
 * Declares the low-level display calls for the mini betslip: paired show and hide calls for each
 * element, text setters that accept null, and icon, image and colour setters for coefficient
 * direction and warnings. IBetslipMiniState.process receives this view to apply a state.
 */
package redesign.betslip.betslipMini

interface IBetslipMiniInnerView {

    fun showLogo()

    fun hideLogo()

    fun showTitle()

    fun hideTitle()

    fun setTitleText(text: String?)

    fun showSubtitle()

    fun hideSubtitle()

    fun setSubtitleText(text: String?)

    fun showCoef()

    fun hideCoef()

    fun setCoefMiniText(amountText: String?)

    fun hideCoefName()

    fun showCoefName()

    fun setCoefNameText(text: String?)

    fun showWarningIcon()

    fun hideWarningIcon()

    fun setAcceptedIcon()

    fun setErrorIcon()

    fun setWarningText(text: String?)

    fun hideWarningTitle()

    fun showWarningTitle()

    fun setCoefIncreasedImage()

    fun setCoefDecreasedImage()

    fun setCoefDefaultImage()

    fun setCoefIncreasedColor()

    fun setCoefDefaultColor()

    fun setCoefDecreasedColor()

    /**
     * The flag starts or stops the loading animation, separate from showing or hiding the loading
     * image.
     */
    fun animateLoading(isAnimate: Boolean)

    fun hideLoadingImage()

    fun showLoadingImage()

    fun hideRoot()

    fun showRoot()
}
