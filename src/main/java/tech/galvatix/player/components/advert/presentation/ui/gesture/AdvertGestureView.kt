/*
 * Turns raw touches on this frame into vertical-scroll and single-tap callbacks for an
 * AdvertGestureListener. A GestureDetectorCompat, fed by the view's touch listener, drives the
 * inner SimpleOnGestureListener. In fullscreen it does not report scrolls that start inside the
 * status bar strip.
 */
package tech.galvatix.player.components.advert.presentation.ui.gesture

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.core.view.GestureDetectorCompat

internal class AdvertGestureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    var isFullscreen: Boolean = false
        set(value) {
            // The height is read only when the flag is set, so it stays fixed until the next
            // change.
            statusBarHeight = if (value) getStatusBarHeight() else 0
            field = value
        }

    var listener: AdvertGestureListener? = null
    private var statusBarHeight = 0

    private val gestureListener = object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(
            e1: MotionEvent?,
            e2: MotionEvent?,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            // Forwards only drags whose first touch lies below statusBarHeight, which outside
            // fullscreen means any y above 0. distanceY is previous minus current y, so an upward
            // drag is positive.
            if (e1 != null && e1.y > statusBarHeight) listener?.onVerticalScroll(distanceY, e2?.x)
            return super.onScroll(e1, e2, distanceX, distanceY)
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            listener?.onSingleTap()
            return true
        }

        // Returning true for the down event lets the detector receive the rest of the gesture.
        override fun onDown(event: MotionEvent): Boolean {
            return true
        }

        override fun onFling(
            e1: MotionEvent,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            return true
        }
    }

    init {
        val gestureDetector = GestureDetectorCompat(context, gestureListener)
        this.setOnTouchListener { _, event -> gestureDetector.onTouchEvent(event) }
    }

    private fun getStatusBarHeight(): Int {
        var result = 0
        // Looks up the platform status bar dimension; if the id is missing the height stays 0 and
        // no scroll is filtered.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        }
        return result
    }
}
