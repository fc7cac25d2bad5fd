package com.tortavan.mylibrary.customView.ext

import android.content.res.Resources
import android.util.TypedValue

/**
 * dp conversions with the display metrics of the system resources, so callers need no Context.
 */
object DimensionUtil {

    fun dpToPx(dp: Int): Int = pxFromDp(dp.toFloat()).toInt()

    fun pxFromDp(dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)
}
