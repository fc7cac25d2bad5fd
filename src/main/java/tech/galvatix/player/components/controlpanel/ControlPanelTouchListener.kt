/*
 * Turns raw down and up touches into callbacks and treats a quick press as a single click. The
 * down event records a timestamp, and the up event measures against it.
 */
package tech.galvatix.player.components.controlpanel

import android.view.MotionEvent
import android.view.View

/** @hide */
internal class ControlPanelTouchListener(
    private val touchListener: TouchCallback
) : View.OnTouchListener {
    private var touchTime: Long = 0
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                touchListener.onActionDown()
                touchTime = System.currentTimeMillis()
            }
            MotionEvent.ACTION_UP -> {
                touchListener.onActionUp()
                // For example, a down at 1000 ms and an up at 1150 ms give 150, so a click fires;
                // an up at 1250 ms does not. An up with no prior down measures from 0, so it never
                // counts.
                if (System.currentTimeMillis() - touchTime < MAX_CLICK_DURATION) {
                    touchListener.onSingleClick()
                }
            }
        }
        // Consumes every event, including moves and cancels, so no other touch handling sees them.
        return true
    }

    interface TouchCallback {
        fun onSingleClick()
        fun onActionDown()
        fun onActionUp()
    }

    companion object {
        private const val MAX_CLICK_DURATION = 200
    }
}
