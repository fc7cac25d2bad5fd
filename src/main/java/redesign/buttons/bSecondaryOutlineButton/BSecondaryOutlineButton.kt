/*
 * Secondary outline text button that differs from its parent only in the theme attribute it names
 * as the default style.
 */
package redesign.buttons.bSecondaryOutlineButton

import android.content.Context
import android.util.AttributeSet

import com.pelrora.new_ui_core_base_atom.R

import redesign.buttons.bDefaultTextButton.BDefaultTextButton

/**
 * The style attribute is fixed, because no constructor accepts another one.
 */
class BSecondaryOutlineButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
): BDefaultTextButton(context, attrs, R.attr.b_secondary_outline_btn_style)
