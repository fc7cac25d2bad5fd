/*
 * Makes a view run a callback on single taps that a gesture detector recognizes from the view's
 * raw touch events, without relying on the view's own click handling.
 */
@file:JvmName("StickyHeaderDelegateDecorationVersion2Kt")

package com.norlenor.android.norlenor.base.adapters

import android.annotation.SuppressLint
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.view.GestureDetectorCompat

@SuppressLint("ClickableViewAccessibility")
fun View.setDecoratorClickListener(
  click: () -> Unit
) {
  val gestureDetector = GestureDetectorCompat(
    context.applicationContext,
    object : GestureDetector.SimpleOnGestureListener() {
      override fun onSingleTapUp(e: MotionEvent): Boolean {
        click()
        return super.onSingleTapUp(e)
      }
    }
  )
  // The detector's result is returned, so events it reports as unhandled still reach the view's
  // own onTouchEvent.
  setOnTouchListener { _, motionEvent ->
    gestureDetector.onTouchEvent(motionEvent)
  }
}
