/*
 * Loading state that shows the panel with a progress bar and no central button. It leaves for a
 * state chosen from the incoming event and from the state that was active before loading.
 */
package tech.galvatix.player.components.controlpanel.state

import tech.galvatix.player.pub.statistic.EventBundle

internal class LoadingState(override var handle: StateHandle, override var prevState: State?) : State(handle) {

    init {
        show()
    }

    override fun onEvent(event: Int, data: EventBundle?) {
        super.onEvent(event, data)
        with(handle) {
            when (event) {
                12 -> state = PausedState(this, this@LoadingState)
                6, 10 -> {
                    when {
                        // After PlayingState it returns to playing, and after InitialState or
                        // PausedState it goes to paused; from any other earlier state it stays
                        // loading.
                        prevState is PlayingState -> state = PlayingState(this, this@LoadingState, startWithPlayButton = true)
                        prevState is InitialState || prevState is PausedState
                        -> state = PausedState(this, this@LoadingState)
                    }
                }

                10012 -> {
                    state = PausedState(this, this@LoadingState)
                    // PausedState's own init has already paused the player at this point.
                    playerController.pause()
                }
            }
        }
    }

    override fun onViewClick() = with(handle) {
        scheduleHiding()
    }

    override fun onCentralButtonClick() {}

    override fun show() = with(handle) {
        showPanelWithProgressBarWithTimeout()
        hideCentralButton()
        showProgressBar()
    }
}
