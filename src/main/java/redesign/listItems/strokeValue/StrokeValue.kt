/*
 * Configures AbstractStroke with ValueStrokeParams; it is open so other value rows can extend it
 * with extra behavior.
 */
package redesign.listItems.strokeValue

import android.content.Context
import android.util.AttributeSet
import redesign.listItems.ValueStrokeParams
import redesign.listItems.base.AbstractStroke

open class StrokeValue @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AbstractStroke(ValueStrokeParams(), context, attrs)
