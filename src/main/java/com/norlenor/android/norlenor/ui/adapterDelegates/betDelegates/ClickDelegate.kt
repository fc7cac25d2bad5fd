/*
 * Gives a row a delayed press tint: a touch-down colours a view after 200 ms, and any other touch
 * action except a move cancels the pending tint and clears the colour.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates

import android.graphics.Color
import android.os.Handler
import android.view.MotionEvent
import android.view.View

import com.norlenor.android.norlenor.const_.getSportColor

fun getClickAnimation(clickableView: View, coloredView: View, id:Int) {
    // Each call creates its own Handler and Runnable, which the listener captures. The Handler is
    // bound to the looper of the thread calling this function.
    val handler: Handler = Handler()
    val runnable: Runnable = Runnable {
        val color = getSportColor(id)
        val r = Color.red(color)
        val g = Color.green(color)
        val b = Color.blue(color)
        // Alpha 95 of 255 is about 37% opacity. A sport colour of (255, 0, 0) becomes argb(95,
        // 255, 0, 0).
        coloredView.setBackgroundColor(Color.argb(95,r,g,b))
    }
    clickableView.setOnTouchListener { v, event ->

        when(event.action) {
            MotionEvent.ACTION_DOWN -> {
                handler.removeCallbacks(runnable)
                // removeCallbacks first ensures that repeated downs leave only one pending tint.
                handler.postDelayed(runnable, 200)

            }
            MotionEvent.ACTION_MOVE -> {

            }
            MotionEvent.ACTION_CANCEL -> {
                handler.removeCallbacks(runnable)
                coloredView.setBackgroundColor(Color.TRANSPARENT)
            }
            MotionEvent.ACTION_UP -> {
                handler.removeCallbacks(runnable)
                coloredView.setBackgroundColor(Color.TRANSPARENT)
            }
            else -> {
                handler.removeCallbacks(runnable)
                coloredView.setBackgroundColor(Color.TRANSPARENT)
            }
        }

        // Returning false leaves the event unconsumed, so the view's own click handling still
        // runs.
        return@setOnTouchListener false
    }
}
