/*
 * Smooth scroller that moves the target view's center onto the center of the scroll area at a
 * fixed time per inch.
 */
package com.norlenor.android.norlenor.extention.customView.widgetNewLiveSportsFilter.layoutmanagers

import android.content.Context
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearSmoothScroller

class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    companion object {
        private const val MILLISECONDS_PER_INCH = 300F
    }
    override fun calculateDtToFit(
        viewStart: Int,
        viewEnd: Int,
        boxStart: Int,
        boxEnd: Int,
        snapPreference: Int
    ): Int {
        // snapPreference is ignored. A view at 800..1000 in a 0..1000 box gives 500 - 900 = -400,
        // the move that centers it.
        return (boxEnd + boxStart) / 2 - (viewEnd + viewStart) / 2
    }

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        // Milliseconds per pixel: at 420 dpi, 300 / 420 ≈ 0.71.
        return MILLISECONDS_PER_INCH / displayMetrics.densityDpi
    }
}
