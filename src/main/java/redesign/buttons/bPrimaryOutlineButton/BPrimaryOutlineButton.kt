/*
 * Outline text button that differs from BDefaultTextButton only in the theme attribute it gives as
 * the default style.
 */
package redesign.buttons.bPrimaryOutlineButton

import android.content.Context
import android.util.AttributeSet

import com.pelrora.new_ui_core_base_atom.R

import redesign.buttons.bDefaultTextButton.BDefaultTextButton

/**
 * The style attribute is fixed, because no constructor accepts another one.
 */
class BPrimaryOutlineButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
): BDefaultTextButton(context, attrs, R.attr.b_primary_outline_btn_style)
