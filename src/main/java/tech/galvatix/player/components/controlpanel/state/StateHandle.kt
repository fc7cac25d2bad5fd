/*
 * Lets the states drive the player controller and the panel's buttons, progress bar and
 * visibility. States move the machine on by assigning state, and they treat a nonzero
 * visibilityMask as a shown panel.
 */
package tech.galvatix.player.components.controlpanel.state

import tech.galvatix.player.pub.view.IPlayerController

internal interface StateHandle {

    val playerController: IPlayerController

    var state: State

    val visibilityMask: Int

    val endScreen: Int
    val hasBackgroundPlayback: Boolean
    val lastLifeCycleEvent: Int

    fun showCentralButton()
    fun hideCentralButton()

    fun showPrevNextButtons()
    fun hidePrevNextButtons()

    fun hideProgressBar()
    fun showProgressBar()

    fun switchToPlayButton()
    fun switchToPauseButton()
    fun switchToRepeatButton()

    fun hide()
    fun showWithTimeout(shouldScheduleHiding: Boolean = true)
    fun showPermanent()
    fun showBottomPanel()
    /**
     * Empty default bodies let implementations leave out the panel calls that exclude the seek
     * bar.
     */
    fun showBottomPanelExceptSeekBar() {}
    fun hideBottomPanel()
    fun hideBottomPanelExceptSeekBar() {}
    fun showPanelWithProgressBarWithTimeout()

    fun scheduleHiding()

}
