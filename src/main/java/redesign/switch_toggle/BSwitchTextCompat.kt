/*
 * A text view whose context is wrapped in the theme resolved from the b_base_switch_text_style
 * attribute. This lets that style's values apply although no style argument is passed to the
 * superclass.
 */
package redesign.switch_toggle

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatTextView
import com.pelrora.new_ui_core_base_atom.R
import redesign.extensions.getResFromAttr

class BSwitchTextCompat @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(
    ContextThemeWrapper(
        context,
        context.getResFromAttr(
            R.attr.b_base_switch_text_style
        )
    ),
    attrs
)
