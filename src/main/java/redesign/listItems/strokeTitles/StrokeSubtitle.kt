/*
 * A non-capitalized 12-size title variant with a 16dp start margin and an 8dp top margin.
 */
package redesign.listItems.strokeTitles

import android.content.Context
import android.util.AttributeSet
import com.norlenor.android.norlenor.base.utils.DimensionUtil

class StrokeSubtitle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AbstractStrokeTitle(context, attrs) {

    /**
     * Read by the base constructor before this initializer runs; there it holds the JVM default
     * false, which matches the initializer.
     */
    private var allCaps: Boolean = false

    override fun isAllCaps(): Boolean {
        return allCaps
    }


    override fun createLayoutParams(): LayoutParams {
        return LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        ).apply {
            // Order is left, top, right, bottom: 16dp start and 8dp above.
            setMargins(DimensionUtil.dpToPx(16), DimensionUtil.dpToPx(8), DimensionUtil.dpToPx(0), DimensionUtil.dpToPx(0))
        }
    }

    override fun textSize() = 12f

}
