/*
 * Covers the player with a full-size transparent layer that turns touches into player events. Each
 * touch goes to a GestureDetectorCompat, whose listener reports single taps, double taps and
 * vertical scrolls through componentEventManager. Each report carries an EventBundle with the
 * touch's x position under key 14. Scrolls also carry distanceY under key 13. The component
 * listens for events 27 and 28 to keep statusBarHeight up to date. Scrolls that begin within that
 * top band are ignored.
 */
package tech.galvatix.player.components.controlpanel

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout

import androidx.core.view.GestureDetectorCompat

import tech.galvatix.player.components.controller.ComponentEventManager
import tech.galvatix.player.pub.component.PlayerEventListener
import tech.galvatix.player.pub.component.VisualComponent
import tech.galvatix.player.pub.statistic.EventBundle

/** @hide */
internal class GestureComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    componentEventManager: ComponentEventManager? = null
) : FrameLayout(context, attrs, defStyleAttr), VisualComponent, PlayerEventListener {

    // fullscreen entered, fullscreen exited
    override val playerEvents: IntArray = intArrayOf(27, 28)
    override val frameLayoutParams: LayoutParams
        get() = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

    /**
     * Is 0 outside fullscreen, so every scroll start passes the y check; in fullscreen it holds
     * the platform status bar height.
     */
    private var statusBarHeight = 0
    private val gestureListener = object : GestureDetector.SimpleOnGestureListener() {

        // Returning true claims the down event, which the detector needs before it can report
        // taps, double taps or scrolls.
        override fun onDown(event: MotionEvent): Boolean {
            return true
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            // The single tap fires only after the double-tap timeout passes, so a double tap never
            // also sends this event.
            componentEventManager?.notify(10011, getPositionBundle(e))
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            componentEventManager?.notify(10012, getPositionBundle(e))
            return true
        }

        override fun onFling(
            e1: MotionEvent,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            // Flings are consumed but send no event.
            return true
        }

        override fun onScroll(
            e1: MotionEvent?,
            e2: MotionEvent?,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            // ignore scrolls that start inside the status bar area
            if (e1 !== null && e1.y > statusBarHeight) {
                val data = EventBundle()
                data.put(13, distanceY)
                data.put(14, e2?.x)
                componentEventManager?.notify(10025, data)
            }
            // The superclass returns false here, so the scroll is sent on but not marked as
            // handled.
            return super.onScroll(e1, e2, distanceX, distanceY)
        }

        private fun getPositionBundle(event: MotionEvent): EventBundle {
            val data = EventBundle()
            data.put(14, event.x)
            return data
        }
    }

    init {
        val gestureDetectorCompat = GestureDetectorCompat(context, gestureListener)
        // Whatever the detector returns for each motion event becomes the touch listener's result.
        setOnTouchListener { _, motionEvent -> gestureDetectorCompat.onTouchEvent(motionEvent) }
    }

    override fun onEvent(event: Int, data: EventBundle?) {
        when (event) {
            27 ->
                statusBarHeight = getStatusBarHeight()
            28 ->
                statusBarHeight = 0
        }
    }

    private fun getStatusBarHeight(): Int {
        // Looks up the system dimen by name; getIdentifier returns 0 when it is missing, which
        // gives a height of 0.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else {
            0
        }
    }
}
