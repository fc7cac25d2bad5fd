/*
 * Turns component events 10019 and 10020 into event manager notifications 24 and 25, sending each
 * one only when visibility actually changes. The state starts as hidden, so a 10020 that arrives
 * first, or any repeated event, sends nothing.
 */
package tech.galvatix.player.components

import tech.galvatix.player.common.domain.EventManager
import tech.galvatix.player.pub.statistic.EventBundle

class ControlsVisibilityListenerComponent(private val eventManager: EventManager) : InternalPlayerEventListener {

    override val componentEvents: IntArray = intArrayOf(
        10019, 10020
    )

    private var wasControlVisible = false

    override fun onEvent(event: Int, eventData: EventBundle?) {
        when (event) {
            10019 -> onControlsVisibilityChanged(true)
            10020 -> onControlsVisibilityChanged(false)
        }
    }

    private fun onControlsVisibilityChanged(isControlVisibleNow: Boolean) {
        if (!wasControlVisible && isControlVisibleNow) {
            eventManager.notify(24)
            wasControlVisible = isControlVisibleNow
        } else if (wasControlVisible && !isControlVisibleNow) {
            eventManager.notify(25)
            wasControlVisible = isControlVisibleNow
        }
    }
}
