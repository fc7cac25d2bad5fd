/*
 * Renders a title label driven by BOutlineTitleState. It is hidden when the title is null or
 * empty. In Base state it shows the title followed by a bold, value-colored value. In Error state
 * it shows only the title, in the error color. Both colors come from the style attributes, falling
 * back to black and the platform dark red.
 */
package redesign.input.outline.title

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import redesign.input.outline.base.InputState

class BOutlineTitle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.pelrora.new_ui_core_base_atom.R.attr.b_base_outline_input_title_style
): AppCompatTextView(context, attrs, defStyleAttr), IOutlineTitle {

    private var valueColor = ContextCompat.getColor(context, com.pelrora.new_ui_core_base_res.R.color.black)
    private var errorColor = ContextCompat.getColor(context, android.R.color.holo_red_dark)
    /**
     * Captured after the super constructor has applied the style, so the Base state can restore it
     * after Error has changed the color.
     */
    private val defaultTextColor = currentTextColor

    init {
        id = View.generateViewId()
        val styleAttrs =
                context.obtainStyledAttributes(
                        attrs,
                        com.pelrora.new_ui_core_base_atom.R.styleable.BOutlineInputTitleStyle,
                        defStyleAttr,
                        0
                )
        valueColor = styleAttrs.getColor(com.pelrora.new_ui_core_base_atom.R.styleable.BOutlineInputTitleStyle_b_outline_title_value_text_color, valueColor)
        errorColor = styleAttrs.getColor(com.pelrora.new_ui_core_base_atom.R.styleable.BOutlineInputTitleStyle_b_outline_title_error_text_color, errorColor)
        // The typed array has to be recycled once both colors have been read.
        styleAttrs.recycle()
    }

    override fun setState(state: BOutlineTitleState) {
        visibility = if(state.title.isNullOrEmpty()) GONE else VISIBLE

        when(state.inputState) {
            InputState.Base -> {
                val text = SpannableStringBuilder().append(state.title.orEmpty())
                // Both spans start right after the title and include the leading space. For title
                // "Code" and value "123", they cover positions 4 to 8 (" 123"). A null value still
                // adds a bold trailing space.
                val startBoldSpan = text.length
                val startColorSpan = text.length
                text.append(" ${state.value.orEmpty()}")
                text.setSpan(ForegroundColorSpan(valueColor), startColorSpan, text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                text.setSpan(StyleSpan(Typeface.BOLD), startBoldSpan, text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                this.text = text
                setTextColor(defaultTextColor)
            }
            InputState.Error -> {
                this.text = state.title
                setTextColor(errorColor)
            }
        }
    }
}
