/*
 * Plays graphic events one at a time. Adding an event starts playback when the head is idle. Each
 * animation's completion callback pops the head, and popping starts the next valid event. Before
 * playing, head events whose mdCurTime lies VALID_DISTANCE_TIME or more from the newest event's
 * are discarded.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics

import com.norlenor.android.norlenor.base.utils.long_
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.interfaces.IGraphicEvent
import java.util.ArrayDeque
import kotlin.math.abs

class GraphicsEventQueue : ArrayDeque<IGraphicEvent>() {

    companion object {
        const val VALID_DISTANCE_TIME = 3 * 1000
        const val ANIMATION_AFTER_TIME : Long = 1
    }

    override fun contains(element: IGraphicEvent): Boolean {
        return super.contains(element)
    }

    override fun remove(element: IGraphicEvent): Boolean {
        return super.remove(element)
    }

    override fun add(element: IGraphicEvent): Boolean {
        val res = super.add(element)
        // Checking isRunning on the head keeps a later add from restarting an animation that is
        // already playing.
        if (isNotEmpty() && peek().isRunning.not()) {
            getFirstValidEvent()?.playEventAnimation(this) { pop() }
        }
        return res
    }

    override fun pop(): IGraphicEvent? {
        val res = if (size > 0) super.pop() else null
        // On an empty queue getFirstValidEvent returns null, so nothing plays.
        getFirstValidEvent()?.playEventAnimation(this) { pop() }
        return res
    }

    // Drops head events that are too far in time from the newest one
    private fun getFirstValidEvent(): IGraphicEvent? {
        if (isEmpty()) return null
        var first = peek()
        val last = last

        // E.g. a head at 1000 and a newest event at 4500 differ by 3500, which is at least 3000,
        // so the head is dropped; one at 2000 differs by 2500 and is kept.
        while (abs(first?.mdCurTime.long_ - last.mdCurTime.long_) >= VALID_DISTANCE_TIME) {
            super.pop()
            if (isEmpty()) break
            first = peek()
        }
        return first
    }
}
