/*
 * First state of the panel, shown without scheduled hiding, which can store a start position given
 * as a percentage. The first of event 11, event 10012 or a central click moves it to PlayingState;
 * the two events seek to the stored position first.
 */
package tech.galvatix.player.components.controlpanel.state

import tech.galvatix.player.pub.statistic.EventBundle

internal class InitialState(override var handle: StateHandle) : State(handle) {

    /**
     * Absolute position computed from the percentage; null when none is pending.
     */
    private var startPosition: Long? = null

    override fun onEvent(event: Int, data: EventBundle?) {
        super.onEvent(event, data)
        when (event) {
            10 -> handle.showPermanent()
            11 -> {
                seekToStartPosition()
                handle.state = PlayingState(handle, this)
            }
            // This builds a PlayingState and assigns it to handle.state, so later events
            // follow the playing state.
            10012 -> {
                seekToStartPosition()
                handle.state = PlayingState(handle, this, startWithPlayButton = true)
            }
            10036 -> saveStartPosition(data)
        }
    }

    override fun onViewClick() {}

    override fun onCentralButtonClick() {
        // No seek here, so a stored start position is not applied on a click.
        handle.state = PlayingState(handle, this, startWithPlayButton = true)
    }

    override fun show() = with(handle) {
        showWithTimeout(shouldScheduleHiding = false)
    }

    private fun saveStartPosition(data: EventBundle?) {
        val position: Int = data?.get(21) as Int
        // For example, duration 60000 and position 25 give 60000 * 25 / 100f = 15000.
        startPosition = (handle.playerController.duration * position / 100f).toLong()
    }

    private fun seekToStartPosition() {
        startPosition?.let { handle.playerController.seek(it) }
        // Cleared after use, so the position is applied only once.
        startPosition = null
    }
}
