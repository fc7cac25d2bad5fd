/*
 * An interface whose default method builds a GradientDrawable for a list stroke. The StrokeRadius
 * decides which corners get a 10 dp radius.
 */
package redesign.listItems

import android.graphics.drawable.GradientDrawable
import com.norlenor.android.norlenor.base.utils.DimensionUtil

interface BackgroundCreator {
  fun createStrokeBackground(radius: StrokeRadius): GradientDrawable {
    return GradientDrawable().apply {
      val radiusPx = DimensionUtil.dpToPx(10).toFloat()
      val corners: FloatArray = when (radius) {
        StrokeRadius.ALL_RADIUS -> {
          FloatArray(8) { radiusPx }
        }
        StrokeRadius.BOTTOM_RADIUS -> {
          // cornerRadii holds x/y pairs for top-left, top-right, bottom-right and bottom-left, so
          // the last four values round only the bottom corners.
          floatArrayOf(0f, 0f, 0f, 0f, radiusPx, radiusPx, radiusPx, radiusPx)
        }
        StrokeRadius.NO_RADIUS -> {
          FloatArray(8) { 0f }
        }
        StrokeRadius.TOP_RADIUS -> {
          floatArrayOf(radiusPx, radiusPx, radiusPx, radiusPx, 0f, 0f, 0f, 0f)
        }
      }
      cornerRadii = corners
    }
  }
}
