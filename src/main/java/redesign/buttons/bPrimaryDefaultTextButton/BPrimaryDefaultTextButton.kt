/*
 * Text button that uses the primary text style attribute by default but lets a caller pass
 * another.
 */
package redesign.buttons.bPrimaryDefaultTextButton

import android.content.Context
import android.util.AttributeSet

import com.pelrora.new_ui_core_base_atom.R

import redesign.buttons.bDefaultTextButton.BDefaultTextButton

class BPrimaryDefaultTextButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    attrRes: Int = R.attr.b_primary_default_text_btn_style
): BDefaultTextButton(context, attrs, attrRes)
