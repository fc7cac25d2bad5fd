/*
 * A vertical LinearLayoutCompat holding one StrokeValueTextView title, which is set up in the
 * constructor from three abstract hooks for caps, layout params and text size. Because these hooks
 * run inside the base constructor, subclasses must answer them before their own property
 * initializers have run. The two stroke listener setters do nothing, and local state only forwards
 * valueState to the title.
 */
package redesign.listItems.strokeTitles

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import redesign.listItems.IStrokeClickListener
import redesign.listItems.IStrokeIconClickListener
import redesign.listItems.IStrokeItem
import redesign.listItems.StrokeState
import redesign.listItems.base.StrokeValueTextView

abstract class AbstractStrokeTitle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs), IStrokeItem {
    private val title = StrokeValueTextView(context)

    init {
        orientation = VERTICAL
        // Runs during base construction, so the subclass overrides below are called before
        // subclass fields are initialized.
        onCreateView()
    }

    private fun onCreateView() {
        addView(title)
        title.layoutParams = createLayoutParams()
        // Unlimited lines with no ellipsize, so a long title wraps instead of being cut off.
        title.maxLines = Int.MAX_VALUE
        title.isAllCaps = isAllCaps()
        title.ellipsize = null
        title.gravity = Gravity.START
        title.setTextSize(textSize())
    }

    /**
     * Intentionally empty: a title row ignores click listeners.
     */
    override fun setStrokeClickListener(listener: IStrokeClickListener?) {

    }

    override fun setStrokeIconClickListener(listener: IStrokeIconClickListener?) {

    }

    override fun setLocalState(state: StrokeState) {
        title.state = state.valueState
    }

    abstract fun isAllCaps(): Boolean

    abstract fun createLayoutParams(): LayoutParams

    abstract fun textSize(): Float

    override val strokeView: View get() = this

}
