/*
 * A plain View used as an empty list row; it satisfies EmptyStrokeItem by returning itself as
 * strokeView.
 */
package redesign.listItems.strokeDivider

import android.content.Context
import android.util.AttributeSet
import android.view.View

import redesign.listItems.EmptyStrokeItem

/**
 * Divider как пустой сток
 * */
class StrokeDivider
@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr), EmptyStrokeItem {
    override val strokeView: View = this
}
