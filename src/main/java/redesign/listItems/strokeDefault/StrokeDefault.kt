/*
 * Builds the default stroke from AbstractStroke with DefaultStrokeParams; it is open so the
 * subtitle variants can extend it.
 */
package redesign.listItems.strokeDefault

import android.content.Context
import android.util.AttributeSet
import redesign.listItems.DefaultStrokeParams
import redesign.listItems.base.AbstractStroke

open class StrokeDefault @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AbstractStroke(
    strokeParams = DefaultStrokeParams(),
    context = context,
    attrs = attrs
)
