/*
 * Waits out a seek started by event 7 and ignores clicks and show requests. Events 6 or 10 return
 * to playing with autoplay or to paused, following the state before the seek, while 11 and 12 jump
 * straight to playing or paused.
 */
package tech.galvatix.player.components.controlpanel.state

import tech.galvatix.player.pub.statistic.EventBundle

internal class SeekingState(
    override var handle: StateHandle,
    override var prevState: State?,
) : State(handle) {

    override fun onEvent(event: Int, data: EventBundle?) {
        super.onEvent(event, data)
        when (event) {
            6, 10 -> {
                if (prevState is PlayingState) {
                    handle.state = PlayingState(handle, this, startWithPlayButton = true)
                } else if (prevState is PausedState || prevState is InitialState) {
                    handle.state = PausedState(handle, this)
                }
            }

            11 -> {
                handle.state = PlayingState(handle, this)
            }

            12 -> {
                handle.state = PausedState(handle, this)
            }
        }
    }

    override fun onCentralButtonClick() {
        // ignore
    }

    override fun onViewClick() {
        // ignore
    }

    override fun show() {
        // ignore
    }
}
