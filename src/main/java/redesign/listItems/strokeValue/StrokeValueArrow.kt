/*
 * Configures AbstractStroke with ValueForwardParams instead of value params and adds no behavior
 * of its own.
 */
package redesign.listItems.strokeValue

import android.content.Context
import android.util.AttributeSet
import redesign.listItems.ValueForwardParams
import redesign.listItems.base.AbstractStroke

class StrokeValueArrow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AbstractStroke(ValueForwardParams(), context, attrs) {


}
