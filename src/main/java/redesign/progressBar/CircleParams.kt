/*
 * Holds the color and pixel sizes that one SpinProgressBar shares with all its circles; its
 * defaults come from DimensionUtil.dpToPx.
 */
package redesign.progressBar

import android.graphics.Color
import com.norlenor.android.norlenor.base.utils.DimensionUtil

class CircleParams {

    var color: Int = Color.BLACK
    var minDiameter: Int = DimensionUtil.dpToPx(2)
    var maxDiameter: Int = DimensionUtil.dpToPx(8)
    var circleDistance = DimensionUtil.dpToPx(8)
}
