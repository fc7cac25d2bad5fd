/*
 * Turns a stroke into one secondary text button whose text is the state's value and whose clicks
 * reach the stroke listener. With no divider, icon or title views, those shared state steps find
 * null and skip.
 */
package redesign.listItems.strokeButton

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import redesign.buttons.bSecondaryDefaultTextButton.BSecondaryDefaultTextButton
import redesign.listItems.DefaultStrokeParams
import redesign.listItems.IStrokeClickListener
import redesign.listItems.StrokeState
import redesign.listItems.base.AbstractStroke
import redesign.listItems.base.StrokeTitleTextView

class StrokeSecondaryTextButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AbstractStroke(
    strokeParams = DefaultStrokeParams(),
    context = context,
    attrs = attrs
) {
    override val strokeView = BSecondaryDefaultTextButton(context)

    /**
     * Zero is a fully transparent color, so the background shows no fill.
     */
    override fun getBackgroundColor(state: StrokeState) = 0
    override fun setLocalState(state: StrokeState) {
        strokeView.text = state.valueState.value
    }

    override fun setStrokeClickListener(listener: IStrokeClickListener?) {
        // A null listener still installs a handler that does nothing.
        strokeView.setOnClickListener {
            listener?.onStrokeClick()
        }
    }

    override val strokeParentView: View = this

    override val dividerView: View? = null

    override val leftIconView: AppCompatImageView? = null

    override val strokeTitle: StrokeTitleTextView? = null
}
