/*
 * Tracks player state as flag bits. It listens to the events in STATE_EVENTS, sets and clears bits
 * in one UmaPlayerState inside a transaction, and serves that object as a read-only property
 * delegate.
 */
package tech.galvatix.player.common.presentation.presenter

import kotlin.reflect.KProperty

import tech.galvatix.player.pub.component.PlayerEventListener
import tech.galvatix.player.pub.statistic.EventBundle
import tech.galvatix.player.pub.view.UmaPlayerState

class PlayerStateDelegate : PlayerEventListener {

    override val playerEvents: IntArray = UmaPlayerState.STATE_EVENTS

    private val state: UmaPlayerState = UmaPlayerState()

    // Maps player event codes to state flag bits
    override fun onEvent(event: Int, data: EventBundle?) {
        // Several bits form pairs: event 6 sets 512 and clears 256, and event 16 does the reverse.
        // Event 3 sets 2 and clears ten other bits, events 10, 21 and 22 only set bits, and
        // unlisted codes change nothing.
        state.transaction {
            when (event) {
                3 -> {
                    enable(2)
                    disable(512, 256, 4, 16384, 4096, 128, 64, 32, 2048, 1024)
                }
                4 -> {
                    enable(4)
                    disable(2)
                }
                6 -> {
                    enable(512)
                    disable(256)
                }
                7 -> {
                    enable(1024)
                    disable(2048)
                }
                8 -> {
                    enable(2048)
                    disable(1024)
                }
                16 -> {
                    enable(256)
                    disable(512)
                }
                21 -> {
                    enable(16384)
                }
                22 -> {
                    enable(1)
                }
                10 -> {
                    enable(32)
                }
                11 -> {
                    enable(64)
                    disable(128)
                }
                12 -> {
                    enable(128)
                    disable(64)
                }
                13 -> {
                    enable(4096)
                    disable(64, 128, 256, 512, 32)
                }
            }
        }
    }

    /**
     * Returns the same instance on every read, so a delegated property shows live state rather
     * than a snapshot.
     */
    operator fun getValue(thisRef: Any?, property: KProperty<*>): UmaPlayerState {
        return state
    }
}
