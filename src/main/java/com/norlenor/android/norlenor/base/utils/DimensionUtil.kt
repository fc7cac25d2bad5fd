/*
 * Uses the system resources' metrics, not a context's, so a per-context configuration is not seen.
 */
package com.norlenor.android.norlenor.base.utils

import android.content.res.Resources
import android.util.TypedValue

/**
 * Converts dp and sp to pixels with the screen's metrics.
 */
object DimensionUtil {

    fun pxFromDp(dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)

    /**
     * Truncates: 3 dp at density 2.625 is 7.875 px, giving 7.
     */
    fun dpToPx(dp: Int): Int = pxFromDp(dp.toFloat()).toInt()

    fun pxFromSp(sp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().displayMetrics)
}
