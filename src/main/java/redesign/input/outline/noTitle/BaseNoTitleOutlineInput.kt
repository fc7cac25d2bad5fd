/*
 * Concrete titleless input that uses BaseInputTypeSettings.
 */
package redesign.input.outline.noTitle

import android.content.Context
import android.util.AttributeSet

import redesign.input.outline.base.BaseInputTypeSettings

class BaseNoTitleOutlineInput @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : BNoTitleOutlineInput(
    settings = BaseInputTypeSettings(), context = context, attrs = attrs
) {

    /**
     * The initial state is the all-defaults BNoTitleOutlineInputState: enabled, Base InputState,
     * default edit text and subtitle.
     */
    override fun setUpFieldInitialState() {
        localState = BNoTitleOutlineInputState()
    }
}
