/*
 * Models the control panel while media plays. Construction shows the pause button and may start or
 * pause the player through the handle's controller. onEvent turns event codes into the next state
 * by assigning handle.state. Base-class handling runs first, so a transition chosen there can be
 * overwritten here.
 */
package tech.galvatix.player.components.controlpanel.state

import tech.galvatix.player.pub.statistic.EventBundle

/**
 * Entering this state always refreshes buttons and visibility, but starts playback only when
 * startWithPlayButton is set and playback is permitted; otherwise the player is paused.
 */
internal class PlayingState(
    override var handle: StateHandle,
    override var prevState: State?,
    startWithPlayButton: Boolean = false,
) : State(
    handle = handle
) {

    init {
        with(handle) {
            onPlayState()
            if (isPlaybackPermitted()) {
                if (startWithPlayButton) {
                    playerController.play()
                }
            } else {
                playerController.pause()
            }
        }
    }

    /**
     * Returns false only when lastLifeCycleEvent is 10005 and hasBackgroundPlayback is false. For
     * example, 10005 with background playback on, or any other event code, permits playback.
     */
    private fun isPlaybackPermitted(): Boolean {
        if (handle.lastLifeCycleEvent == 10005) {
            if (!handle.hasBackgroundPlayback) {
                return false
            }
        }
        return true
    }

    override fun onEvent(event: Int, data: EventBundle?) {
        super.onEvent(event, data)
        with(handle) {
            // Unmatched events return without assigning, which keeps whatever state super.onEvent
            // set. Event 11 only refreshes the buttons and stays in this state.
            state = when (event) {
                16 -> {
                    LoadingState(handle = handle, prevState = this@PlayingState)
                }

                13 -> {
                    EndState(handle = handle)
                }

                12 -> PausedState(handle = handle, prevState = this@PlayingState)
                11 -> {
                    onPlayState()
                    return
                }

                10012 -> PausedState(handle = handle, prevState = this@PlayingState)

                else -> return
            }
        }
    }

    override fun onCentralButtonClick() {
        handle.state = PausedState(handle, prevState = this)
    }

    override fun onViewClick() {
        handle.scheduleHiding()
    }

    override fun show() {
        handle.showWithTimeout()
    }

    private fun onPlayState() {
        with(handle) {
            switchToPauseButton()
            hideProgressBar()
            if (visibilityMask != 0) show()
        }
    }
}
