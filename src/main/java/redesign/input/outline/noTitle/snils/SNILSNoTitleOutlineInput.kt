/*
 * Sets up a no-title outline input that uses SNILSInputTypeSettings and starts with a hint taken
 * from the translatable field strings.
 */
package redesign.input.outline.noTitle.snils

import android.content.Context
import android.util.AttributeSet

import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText

import redesign.input.outline.base.FieldStrings
import redesign.input.outline.base.getFieldStrings
import redesign.input.outline.base.snils.SNILSInputTypeSettings
import redesign.input.outline.editText.BOutlineEditTextState
import redesign.input.outline.noTitle.BNoTitleOutlineInput
import redesign.input.outline.noTitle.BNoTitleOutlineInputState

class SNILSNoTitleOutlineInput @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null):
    BNoTitleOutlineInput(settings = SNILSInputTypeSettings(), context = context, attrs = attrs) {

    /**
     * Set in onCreate and read by setUpFieldInitialState, so that method has to run after onCreate
     * or the lateinit access throws.
     */
    private lateinit var fieldsStrings: FieldStrings

    override fun onCreate(context: Context, attrs: AttributeSet?) {
        super.onCreate(context, attrs)
        fieldsStrings = context.getFieldStrings()
    }

    override fun setUpFieldInitialState() {
        // Replaces the whole local state; every edit-text field except the hint takes its
        // constructor default.
        localState = BNoTitleOutlineInputState(
            BOutlineEditTextState(hint = context.getTranslatableText(fieldsStrings.b_snils_outline_default_hint))
        )
    }
}
