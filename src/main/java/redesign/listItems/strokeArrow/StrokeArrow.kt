/*
 * Builds the arrow stroke as an AbstractStroke configured with ForwardStrokeParams, with
 * constructors for code and XML inflation.
 */
package redesign.listItems.strokeArrow

import android.content.Context
import android.util.AttributeSet
import redesign.listItems.ForwardStrokeParams
import redesign.listItems.base.AbstractStroke

open class StrokeArrow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AbstractStroke(
    strokeParams = ForwardStrokeParams(),
    context = context,
    attrs = attrs
)
