/*
 * Provides an email input without a title. onCreate loads the field strings, and
 * setUpFieldInitialState builds a state with a translated default hint.
 */
package redesign.input.outline.noTitle.email

import android.content.Context
import android.util.AttributeSet
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import redesign.input.outline.base.FieldStrings
import redesign.input.outline.base.getFieldStrings
import redesign.input.outline.base.email.EmailInputTypeSettings
import redesign.input.outline.editText.BOutlineEditTextState
import redesign.input.outline.noTitle.BNoTitleOutlineInput
import redesign.input.outline.noTitle.BNoTitleOutlineInputState

class EmailNotTitleOutlineInput : BNoTitleOutlineInput {
    /**
     * Assigned in onCreate; reading it before that assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var fieldsStrings: FieldStrings

    constructor(context: Context, attrs: AttributeSet?) : super(EmailInputTypeSettings(), context, attrs)
    constructor(context: Context) : this(context, null)

    override fun onCreate(context: Context, attrs: AttributeSet?) {
        super.onCreate(context, attrs)
        fieldsStrings = context.getFieldStrings()
    }

    override fun setUpFieldInitialState() {
        val hint = context.getTranslatableText(fieldsStrings.b_email_outline_default_hint)
        // Only the edit text state with its hint is passed, and this replaces any earlier
        // localState.
        localState = BNoTitleOutlineInputState(
            BOutlineEditTextState(
                hint = hint
            )
        )
    }
}
