/*
 * Toggles keepScreenOn on the given view from player events: 11 turns it on, 12 and 13 turn it
 * off, others are ignored, and a null view makes every event a no-op.
 */
package tech.galvatix.player.components

import android.view.View

import tech.galvatix.player.pub.component.PlayerEventListener
import tech.galvatix.player.pub.statistic.EventBundle

/**
 * This component manages "awake lock" of devices with [view].
 */
public class AwakeComponent(private val view: View?) : PlayerEventListener {

    override val playerEvents: IntArray = intArrayOf(11, 12, 13)

    override fun onEvent(event: Int, data: EventBundle?) {
        when (event) {
            11 -> view?.keepScreenOn = true
            12,
            13 -> view?.keepScreenOn = false
        }
    }
}
