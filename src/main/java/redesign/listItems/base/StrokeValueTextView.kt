/*
 * Text view for a stroke's value, themed through the b_stroke_value_style attribute, whose text
 * and color follow the StrokeValueState assigned to it.
 */
package redesign.listItems.base

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue

import androidx.annotation.AttrRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatTextView

import com.pelrora.new_ui_core_base_atom.R

import redesign.extensions.getResFromAttr
import redesign.listItems.StrokeValueState

class StrokeValueTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(
    ContextThemeWrapper(context, getResFromAttr(context, R.attr.b_stroke_value_style)), attrs
) {
    /**
     * The setter stores then applies at once, so assigning an equal state repaints again, and the
     * default empty state is not applied until the first assignment.
     */
    var state: StrokeValueState = StrokeValueState()
        set(value) {
            field = value
            applyState(value)
        }

    private fun applyState(state: StrokeValueState) {
        text = state.value
        // isError only swaps which color attribute is read; the text is set the same way in both
        // cases.
        setTextColor(
            getColorFromTheme(
                if (state.isError) R.attr.b_stroke_value_text_error_color
                else R.attr.b_stroke_value_text_color
            )
        )
    }

    /**
     * resolveAttribute with resolveRefs true follows references to the final value, whose data is
     * then used as the color int.
     */
    private fun getColorFromTheme(@AttrRes colorRes: Int) = TypedValue().let {
        context.theme.resolveAttribute(colorRes, it, true)
        it.data
    }
}
