/*
 * A RecyclerView whose registered InterceptTouchEventListener objects see each touch before the
 * list does, which lets an overlay such as a pinned header take touches in its area. When a
 * listener returns true, the event is consumed and the RecyclerView's own handling is skipped for
 * that call.
 */
package com.norlenor.android.norlenor.base.adapters

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class CustomRecyclerView : RecyclerView {

    /**
     * Listeners are asked in registration order, and any() stops at the first one that returns
     * true, so later listeners never see that event.
     */
    private val interceptTouchEventListeners = mutableListOf<InterceptTouchEventListener>()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun addInterceptTouchEventListener(listener: InterceptTouchEventListener) {
        interceptTouchEventListeners.add(listener)
    }

    fun removeInterceptTouchEventListener(listener: InterceptTouchEventListener) {
        interceptTouchEventListeners.remove(listener)
    }

    override fun dispatchTouchEvent(motionEvent: MotionEvent?): Boolean {
        // A null event skips the listeners and goes straight to RecyclerView's handling.
        return if (motionEvent != null) {
            val hasChildConsume =
                interceptTouchEventListeners.any { it.dispatchTouchEvent(motionEvent) }
            when {
                hasChildConsume -> {
                    true
                }
                else -> {
                    super.dispatchTouchEvent(motionEvent)
                }
            }
        } else {
            super.dispatchTouchEvent(motionEvent)
        }
    }

    override fun onInterceptTouchEvent(motionEvent: MotionEvent?): Boolean {
        return if (motionEvent != null) {
            // This is only reached from super.dispatchTouchEvent, that is, when no listener
            // consumed the event in dispatchTouchEvent; returning true makes the list take the
            // gesture from its children.
            val hasShouldIntercepted =
                interceptTouchEventListeners.any { it.onInterceptTouchEvent(motionEvent) }
            when {
                hasShouldIntercepted -> {
                    true
                }
                else -> {
                    super.onInterceptTouchEvent(motionEvent)
                }
            }

        } else {
            super.onInterceptTouchEvent(motionEvent)
        }
    }

}
