/*
 * Secondary text button whose default style comes from its own theme attribute, passed to
 * BDefaultTextButton.
 */
package redesign.buttons.bSecondaryDefaultTextButton

import android.content.Context
import android.util.AttributeSet

import com.pelrora.new_ui_core_base_atom.R

import redesign.buttons.bDefaultTextButton.BDefaultTextButton

/**
 * Callers cannot pass a different style attribute, because only context and attributes are
 * accepted.
 */
class BSecondaryDefaultTextButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
): BDefaultTextButton(context, attrs, R.attr.b_secondary_default_text_btn_style)
