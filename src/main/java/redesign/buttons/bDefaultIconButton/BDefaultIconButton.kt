package redesign.buttons.bDefaultIconButton

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import redesign.extensions.getResFromAttr

/**
 * attrRes has no default, so it must always be passed; it names both the theme overlay and the
 * default style.
 */
open class BDefaultIconButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    attrRes: Int
) : AppCompatImageButton(
    ContextThemeWrapper(context, context.getResFromAttr(attrRes))
    , attrs
    , attrRes
) {

    init {
        onCreateView(this.context)
    }

    private fun onCreateView(context: Context) {
        // A placeholder icon and tint are set on creation; callers replace the drawable
        // afterwards.
        setImageDrawable(ContextCompat.getDrawable(context, android.R.drawable.ic_delete))
        setImageTintList(
            ContextCompat.getColorStateList(
                context,
                com.pelrora.new_ui_core_base_atom.R.color.btn_b_default_icon_text_color_selector
            )
        )
        // Clearing the animator removes the elevation change that the default button style applies
        // on press.
        stateListAnimator = null
    }
}
