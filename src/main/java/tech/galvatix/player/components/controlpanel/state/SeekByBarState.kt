/*
 * Holds the panel while the seek bar is dragged. The player is paused on entry, and clicks, show
 * requests and event 7 are ignored. Event 10036 seeks, then restores playing or paused according
 * to the state before the drag.
 */
package tech.galvatix.player.components.controlpanel.state

import tech.galvatix.player.pub.statistic.EventBundle

internal class SeekByBarState(
    override var handle: StateHandle,
    override var prevState: State?,
) : State(handle) {

    init {
        handle.playerController.pause()
    }

    override fun onEvent(event: Int, data: EventBundle?) {
        when (event) {
            10036 -> onStopTrackingTouch(data)
            7 -> { /* ignore */
            }
            else -> super.onEvent(event, data)
        }
    }

    private fun onStopTrackingTouch(data: EventBundle?) {
        // The bundle must hold an Int under key 21, used as a percentage. For example, duration
        // 200000 with 25 gives 200000 * 25 / 100f = 50000.
        val percents = data?.get(21) as Int
        val duration = handle.playerController.duration
        val targetSeekValue = duration * percents / 100f
        handle.playerController.seek(targetSeekValue.toLong())
        handle.state = if (prevState is PlayingState) {
            PlayingState(handle, this, startWithPlayButton = true)
        } else {
            PausedState(handle, this)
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
