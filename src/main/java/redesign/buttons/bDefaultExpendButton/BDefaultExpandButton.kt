package redesign.buttons.bDefaultExpendButton

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatImageButton
import redesign.extensions.getResFromAttr
import redesign.extensions.getResIdFromAttr

/**
 * The theme referenced by attrRes wraps the context, so the icons and styling it defines are
 * resolved from that overlay rather than the caller's theme.
 */
open class BDefaultExpandButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    attrRes: Int = com.pelrora.new_ui_core_base_atom.R.attr.my_bets_expand_button
) : AppCompatImageButton(
    ContextThemeWrapper(context, context.getResFromAttr(attrRes))
    , attrs
    , attrRes
) {

    private var expandMoreIcon: Int? = null
    private var expandLessIcon: Int? = null

    init {

        // The icon attributes are read from the same theme overlay passed to the superclass, since
        // the raw context would not hold them.
        val ctx = ContextThemeWrapper(context, context.getResFromAttr(attrRes))

        expandMoreIcon =
            ctx.getResIdFromAttr(com.pelrora.new_ui_core_base_atom.R.attr.my_bets_expand_button_more_icon)
        expandLessIcon =
            ctx.getResIdFromAttr(com.pelrora.new_ui_core_base_atom.R.attr.my_bets_expand_button_less_icon)
        onCreateView()
    }

    private fun onCreateView() {
        setExpandMoreIcon()
    }

    fun setExpandMoreIcon() {
        // A null icon leaves the current image unchanged instead of clearing it.
        expandMoreIcon?.let(::setImageResource)
    }

    fun setExpandLessIcon() {
        expandLessIcon?.let(::setImageResource)
    }
}
