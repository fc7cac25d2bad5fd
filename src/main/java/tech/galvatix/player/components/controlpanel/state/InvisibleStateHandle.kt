/*
 * Wraps a StateHandle so that states driven through it can hide parts and switch buttons but
 * mostly cannot make the panel appear. Most show methods are empty overrides. All other calls
 * reach the wrapped handle, either through explicit overrides or through Kotlin delegation.
 */
package tech.galvatix.player.components.controlpanel.state

/**
 * [StateHandle] wrapper that ignores the showing calls
 * and delegates everything else to [handle]
 */
internal class InvisibleStateHandle(
    val handle: StateHandle,
) : StateHandle by handle {

    override fun hideBottomPanel() {
        handle.hideBottomPanel()
    }

    override fun hideBottomPanelExceptSeekBar() {
        handle.hideBottomPanelExceptSeekBar()
    }

    override fun scheduleHiding() {
        handle.scheduleHiding()
    }

    override fun showPanelWithProgressBarWithTimeout() {}

    override fun showCentralButton() {}
    override fun hideCentralButton() {
        handle.hideCentralButton()
    }
    override fun showBottomPanel() {}

    /**
     * Unlike the other show methods in this wrapper, this one still reaches the wrapped handle.
     */
    override fun showBottomPanelExceptSeekBar() {
        handle.showBottomPanelExceptSeekBar()
    }

    override fun showWithTimeout(shouldScheduleHiding: Boolean) {}

    override fun showPermanent() {}
    override fun switchToPlayButton() {
        handle.switchToPlayButton()
    }

    override fun switchToPauseButton() {
        handle.switchToPauseButton()
    }

    override fun switchToRepeatButton() {
        handle.switchToRepeatButton()
    }

    override fun hideProgressBar() {
        handle.hideProgressBar()
    }

    override fun showProgressBar() {}

    override fun showPrevNextButtons() {}

    override fun hidePrevNextButtons() {
        handle.hidePrevNextButtons()
    }

    /**
     * Reads and writes go to the wrapped handle, so a state set through this wrapper replaces the
     * wrapped handle's state.
     */
    override var state: State
        get() = handle.state
        set(value) {
            handle.state = value
        }
}
