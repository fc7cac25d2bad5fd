/*
 * A capitalized 14-size title variant with a 16dp start margin and an 8dp bottom margin, so the
 * gap sits below the title.
 */
package redesign.listItems.strokeTitles

import android.content.Context
import android.util.AttributeSet
import com.norlenor.android.norlenor.base.utils.DimensionUtil

class StrokeUpperCaseTitle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AbstractStrokeTitle(context, attrs) {

    // Computed so it is already true while the base class constructor reads it
    private val allCaps: Boolean
        get() = true

    override fun isAllCaps(): Boolean {
        return allCaps
    }


    override fun createLayoutParams(): LayoutParams {
        return LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        ).apply {
            // Order is left, top, right, bottom: 16dp start, nothing above, and 8dp separating the
            // title from what follows.
            setMargins(DimensionUtil.dpToPx(16), DimensionUtil.dpToPx(0), DimensionUtil.dpToPx(0), DimensionUtil.dpToPx(8))
        }
    }

    override fun textSize() = 14f

}
