/*
 * Sets up a no-title outline input that uses LoginTypeSettings and whose initial state is an edit
 * text hinted with the translated b_inn_outline_default_hint string.
 */
package redesign.input.outline.noTitle.inn

import android.content.Context
import android.util.AttributeSet

import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText

import redesign.input.outline.base.FieldStrings
import redesign.input.outline.base.getFieldStrings
import redesign.input.outline.base.inn.InnInputTypeSettings
import redesign.input.outline.editText.BOutlineEditTextState
import redesign.input.outline.noTitle.BNoTitleOutlineInput
import redesign.input.outline.noTitle.BNoTitleOutlineInputState

class INNNoTitleOutlineInput @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null):
    BNoTitleOutlineInput(InnInputTypeSettings(), context, attrs){

    /**
     * Filled in onCreate; reading it before then throws, because a lateinit property has no
     * default value.
     */
    private lateinit var fieldsStrings: FieldStrings

    override fun onCreate(context: Context, attrs: AttributeSet?) {
        super.onCreate(context, attrs)
        fieldsStrings = context.getFieldStrings()
    }

    /**
     * Must run after onCreate has set fieldsStrings. It replaces localState with a state that
     * holds only the hint, and every other state field keeps its constructor default.
     */
    override fun setUpFieldInitialState() {
        val state = BNoTitleOutlineInputState(
            editTextState = BOutlineEditTextState(
                hint = context.getTranslatableText(fieldsStrings.b_inn_outline_default_hint),
            )
        )
        localState = state
    }
}
