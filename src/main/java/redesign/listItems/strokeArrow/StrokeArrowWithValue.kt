/*
 * Builds a stroke from AbstractStroke configured by ArrowStrokeWithValueParams, with one- and
 * two-argument constructors for code and layout inflation.
 */
package redesign.listItems.strokeArrow

import android.content.Context
import android.util.AttributeSet
import redesign.listItems.ArrowStrokeWithValueParams
import redesign.listItems.base.AbstractStroke

open class StrokeArrowWithValue @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AbstractStroke(
    strokeParams = ArrowStrokeWithValueParams(),
    context = context,
    attrs = attrs
)
