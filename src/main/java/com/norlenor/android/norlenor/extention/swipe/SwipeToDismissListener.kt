/*
 * Touch listener that lets a view be dragged to the right. It calls swipeCallback once per gesture
 * when the drag passes about 60dp. On release or cancel, the view animates back to the
 * translationX it had at construction, and onSwipeEnd runs after a fixed delay. A release that
 * ends less than 20px right of the start also fires onClickCallback. onTouch always returns false,
 * so the view's own touch handling still runs.
 */
package com.norlenor.android.norlenor.extention.swipe

import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.base.utils.DimensionUtil

class SwipeToDismissListener(
    private val recyclerView: RecyclerView,
    private val swipeView: View,
    private val swipeCallback: () -> Unit,
    private val onClickCallback: () -> Unit = {},
    private val onSwipeEnd: () -> Unit = {}
) : View.OnTouchListener {

    private var startX = 0f
    private var startY = 0f

    private var isTracking = false

    // The starting 200 is replaced with 60dp in pixels on every ACTION_DOWN.
    private var translationLimit = 200
    // Set on down and cleared after the first callback, so swipeCallback fires at most once per
    // gesture.
    private var lastChangeState = false

    // Read once at construction, so translation changes made elsewhere later are not seen.
    private var startTranslationX = 0f

    init {
        startTranslationX = swipeView.translationX
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                translationLimit = DimensionUtil.pxFromDp(60f).toInt()
                lastChangeState = true
                isTracking = true
                startX = event.x
                startY = event.y

                // A clickable view's own onTouchEvent takes the down event, so MOVE and UP keep
                // reaching this listener even though it returns false.
                v.isClickable = true

            }
            MotionEvent.ACTION_MOVE -> {
                val translateX = event.x - startX + startTranslationX
                // The view follows the finger only when horizontal movement exceeds vertical and
                // the drag goes right. A leftward drag leaves it in place.
                if (isTracking && Math.abs(event.x - startX) > Math.abs(event.y - startY) && translateX > startTranslationX) {

                    // Stops the RecyclerView from taking over the gesture to scroll while the view
                    // is being dragged.
                    recyclerView.requestDisallowInterceptTouchEvent(true)

                    swipeView.translationX = translateX

                    // The limit is compared with the absolute translation, including the starting
                    // offset. Example: start 0, limit 180px at 3x density; a 181px drag fires the
                    // callback.
                    if (lastChangeState && translateX > translationLimit) {
                        lastChangeState = false
                        swipeCallback()
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                lastChangeState = false
                if (isTracking) {
                    isTracking = false
                    onTrackingEnd()
                }
                // This check also runs after a swipe has fired. Any drag that ends leftward, or
                // less than 20px right, counts as a click: ending 15px right or 100px left both
                // fire it.
                if (event.x - startX + startTranslationX < 20) {
                    onClickCallback()
                }

                recyclerView.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_CANCEL -> {

                recyclerView.requestDisallowInterceptTouchEvent(false)
                lastChangeState = false

                if (isTracking) {
                    isTracking = false
                    onTrackingEnd()
                }
            }
        }
        return false
    }

    private fun onTrackingEnd() {
        animateTranslation(startTranslationX)
    }

    private fun animateTranslation(translationTo: Float) {
        swipeView.animate()
            .translationX(translationTo)
            .setDuration(ANIMATION_DURATION)
            .setInterpolator(AccelerateInterpolator())
            .start()
        // onSwipeEnd is timed with a 250ms delay, 50ms after the 200ms animation, rather than
        // being tied to the animation's end.
        swipeView.postDelayed({
            onSwipeEnd()
        }, ANIMATION_END_DURATION)
    }

    companion object {
        private const val ANIMATION_DURATION = 200L
        private const val ANIMATION_END_DURATION = 250L
    }
}
