package redesign.buttons.bDefaultTertiaryTextButton

import android.content.Context
import android.util.AttributeSet
import redesign.buttons.bDefaultTextButton.BDefaultTextButton

/**
 * Only the style attribute differs; all progress and text-colour behaviour comes from
 * BDefaultTextButton.
 */
class BTertiaryDefaultTextButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BDefaultTextButton(
    context,
    attrs,
    com.pelrora.new_ui_core_base_atom.R.attr.b_tertiary_default_text_btn_style
)
