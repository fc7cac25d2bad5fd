/*
 * Icon button whose default style is its own theme attribute, passed up to BDefaultIconButton.
 */
package redesign.buttons.bPrimaryDefaultIconButton

import android.content.Context
import android.util.AttributeSet

import com.pelrora.new_ui_core_base_atom.R

import redesign.buttons.bDefaultIconButton.BDefaultIconButton

class BPrimaryDefaultIconButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
): BDefaultIconButton(context, attrs, R.attr.b_primary_default_icon_btn_style)
