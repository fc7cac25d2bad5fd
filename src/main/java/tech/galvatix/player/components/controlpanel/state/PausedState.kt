/*
 * Paused state whose creation switches to the play button, shows the panel permanently and pauses
 * the player, so assigning it is enough to pause playback. Event 10012, event 11 or a central
 * click lead to PlayingState.
 */
package tech.galvatix.player.components.controlpanel.state

import tech.galvatix.player.pub.statistic.EventBundle

internal class PausedState(override var handle: StateHandle, override var prevState: State?) : State(handle) {

    init {
        handle.switchToPlayButton()
        show()
        handle.playerController.pause()
    }

    override fun onEvent(event: Int, data: EventBundle?) {
        super.onEvent(event, data)
        handle.state = when (event) {
            10012 -> PlayingState(handle, this, startWithPlayButton = true)
            11 -> PlayingState(handle, this)
            else -> return
        }
    }

    override fun onViewClick() {}

    override fun onCentralButtonClick() {
        handle.state = PlayingState(handle, this, startWithPlayButton = true)
    }

    override fun show() = with(handle) {
        showPermanent()
    }
}
