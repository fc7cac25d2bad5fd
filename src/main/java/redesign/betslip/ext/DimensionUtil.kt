package redesign.betslip.ext

import android.content.res.Resources
import android.util.TypedValue

/**
 * dp and sp conversions with the display metrics of the system resources.
 */
object DimensionUtil {

    fun dpToPx(dp: Int): Int = pxFromDp(dp.toFloat()).toInt()

    fun pxFromDp(dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)

    fun pxFromSp(sp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().displayMetrics)
}
