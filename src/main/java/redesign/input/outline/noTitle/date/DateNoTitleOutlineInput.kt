/*
 * Provides a date input without a title. onCreate loads the field strings, and
 * setUpFieldInitialState uses them for a translated default hint and subtitle.
 */
package redesign.input.outline.noTitle.date

import android.content.Context
import android.util.AttributeSet
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import redesign.input.outline.base.FieldStrings
import redesign.input.outline.base.getFieldStrings
import redesign.input.outline.base.date.DateInputTypeSettings
import redesign.input.outline.editText.BOutlineEditTextState
import redesign.input.outline.noTitle.BNoTitleOutlineInput
import redesign.input.outline.noTitle.BNoTitleOutlineInputState
import redesign.input.outline.title.BOutlineTitleState

class DateNoTitleOutlineInput : BNoTitleOutlineInput {
    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var fieldsStrings: FieldStrings
    constructor(context: Context, attrs: AttributeSet?) : super(DateInputTypeSettings(), context, attrs)
    constructor(context: Context) : this(context, null)

    override fun onCreate(context: Context, attrs: AttributeSet?) {
        super.onCreate(context, attrs)
        fieldsStrings = context.getFieldStrings()
    }

    override fun setUpFieldInitialState() {
        val hint = context.getTranslatableText(fieldsStrings.b_date_outline_default_hint)
        val subtitle = context.getTranslatableText(fieldsStrings.b_date_outline_default_subtitle)
        // The subtitle text is stored as the title of a BOutlineTitleState, and this replaces any
        // earlier localState.
        localState = BNoTitleOutlineInputState(
            BOutlineEditTextState(
                hint = hint
            ),
            BOutlineTitleState(
                title = subtitle
            )
        )
    }
}
