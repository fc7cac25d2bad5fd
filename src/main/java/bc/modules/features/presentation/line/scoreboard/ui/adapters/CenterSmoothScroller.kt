/*
 * A smooth scroller that stops with the target view centered in the list and moves at a pace fixed
 * per inch of screen.
 */
package bc.modules.features.presentation.line.scoreboard.ui.adapters

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {

    // Distance that puts the center of the view onto the center of the box
    override fun calculateDtToFit(
        viewStart: Int,
        viewEnd: Int,
        boxStart: Int,
        boxEnd: Int,
        snapPreference: Int,
    ): Int {
        // snapPreference is ignored. With box 0..1000 and view 100..300, the result is 500 - 200 =
        // 300.
        return (boxEnd + boxStart) / 2 - (viewEnd + viewStart) / 2
    }

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        // Dividing by densityDpi gives milliseconds per pixel, so one inch takes about 300 ms at
        // any density.
        return MILLISECONDS_PER_INCH / displayMetrics.densityDpi
    }

    companion object {
        private const val MILLISECONDS_PER_INCH = 300f
    }
}
