/*
 * Configures AbstractStroke with ValueIconParams and adds no members, so all its behavior comes
 * from the base stroke.
 */
package redesign.listItems.strokeValueIcon

import android.content.Context
import android.util.AttributeSet
import redesign.listItems.ValueIconParams
import redesign.listItems.base.AbstractStroke

class StrokeValueIcon @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AbstractStroke(ValueIconParams(), context, attrs) {


}
