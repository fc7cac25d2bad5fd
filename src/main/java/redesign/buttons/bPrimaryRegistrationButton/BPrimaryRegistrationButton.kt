/*
 * Registration text button that hands its own theme attribute to BDefaultTextButton as the default
 * style.
 */
package redesign.buttons.bPrimaryRegistrationButton

import android.content.Context
import android.util.AttributeSet

import com.pelrora.new_ui_core_base_atom.R

import redesign.buttons.bDefaultTextButton.BDefaultTextButton

/**
 * The generated constructors take only a context and optional attributes. The style cannot be
 * overridden.
 */
class BPrimaryRegistrationButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BDefaultTextButton(context, attrs, R.attr.b_primary_registration_btn_style)
