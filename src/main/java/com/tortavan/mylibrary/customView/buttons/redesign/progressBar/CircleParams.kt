/*
 * Default color and pixel sizes, converted from dp, for the dots of a SpinProgressBar.
 */
package com.tortavan.mylibrary.customView.buttons.redesign.progressBar

import android.graphics.Color
import com.norlenor.android.norlenor.base.utils.DimensionUtil

class CircleParams(
) {
    var color: Int = Color.BLACK
    var minDiameter = DimensionUtil.dpToPx(2)
    var maxDiameter = DimensionUtil.dpToPx(8)
    var circleDistance: Int = DimensionUtil.dpToPx(8)
}
