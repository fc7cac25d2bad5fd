/*
 * Operations a betslip view offers to IBetslipState objects. Each state calls a fixed series of
 * them to set the action button text and look, the icon tints, the loading image, which buttons
 * are enabled, whether the view can be dismissed and the blocking view. The view itself decides
 * how each call changes the screen.
 */
package redesign.betslip.betslip

interface IBetslipInnerView {

    fun setActionButtonText(text: String)

    fun enableActionButton()
    fun disableActionButton()

    fun enableDeleteButton()
    fun disableDeleteButton()

    fun enableSettingsButton()
    fun disableSettingsButton()

    /**
     * True starts and false stops the loading animation; the states pair true with showing the
     * loading image and false with hiding it.
     */
    fun animateLoading(isAnimate: Boolean)

    /**
     * Controls whether the user can dismiss the view; of the shown states, only loading passes
     * false.
     */
    fun isCancelable(isCancelable: Boolean)

    fun showLoadingImage()
    fun hideLoadingImage()
    fun showBlockingView()
    fun hideBlockingView()

    fun setActionButtonTextDefaultColor()
    fun setActionButtonDefaultBackground()

    fun setActionButtonTextWarningColor()
    fun setActionButtonWarningBackground()

    fun setActionButtonSecondaryBackground()

    fun setActionButtonInactiveBackground()

    fun setDeleteIconDefaultTint()
    fun setSettingsIconDefaultTint()

    fun setDeleteIconInactiveTint()
    fun setSettingsIconInactiveTint()

    fun hideActionButtonText()
    fun showActionButtonText()

    fun showInput()
    fun hideInput()
    fun showInputSubtitle()
    fun showInputSubtitleValue()
    fun hideInputSubtitle()
    fun hideInputSubtitleValue()

    fun showCoefTotalTitle()
    fun hideCoefTotalTitle()
    fun showCoefTotal()
    fun hideCoefTotal()

    fun hideFavouriteBets()
    fun showFavouriteBets()

    fun hideSystemVariants()
    fun showSystemVariants()

    fun hideSystemType()
    fun showSystemType()
}
