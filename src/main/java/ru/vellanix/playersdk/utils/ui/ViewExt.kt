/*
 * Adds the view's size to its window position: at (10, 20) with size 100×50 it gives left 10, top
 * 20, right 110 and bottom 70.
 */
package ru.vellanix.playersdk.utils.ui

import android.graphics.Rect
import android.view.View

/**
 * The rectangle [view] takes in its window, in pixels.
 */
internal fun rectInWindow(view: View): Rect {
    val location = IntArray(2)
    view.getLocationInWindow(location)
    return Rect(location[0], location[1], location[0] + view.width, location[1] + view.height)
}
