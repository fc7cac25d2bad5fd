/*
 * Sets up a no-title outline input that uses LoginTypeSettings and whose starting state shows the
 * translated b_login_outline_default_hint as the edit text's hint.
 */
package redesign.input.outline.noTitle.login

import android.content.Context
import android.util.AttributeSet

import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText

import redesign.input.outline.base.FieldStrings
import redesign.input.outline.base.getFieldStrings
import redesign.input.outline.base.login.LoginTypeSettings
import redesign.input.outline.editText.BOutlineEditTextState
import redesign.input.outline.noTitle.BNoTitleOutlineInput
import redesign.input.outline.noTitle.BNoTitleOutlineInputState

class LoginNoTitleOutlineInput @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null):
    BNoTitleOutlineInput(LoginTypeSettings(), context, attrs){

    private lateinit var fieldsStrings: FieldStrings

    /**
     * Calls super first and then loads the field strings. setUpFieldInitialState depends on this
     * lateinit field, so it has to run after this method.
     */
    override fun onCreate(context: Context, attrs: AttributeSet?) {
        super.onCreate(context, attrs)
        fieldsStrings = context.getFieldStrings()
    }

    /**
     * Builds a fresh state that sets only the hint. Assigning it to localState drops any earlier
     * state values, and all other fields take their defaults.
     */
    override fun setUpFieldInitialState() {
        val state = BNoTitleOutlineInputState(
            editTextState = BOutlineEditTextState(
                hint = context.getTranslatableText(fieldsStrings.b_login_outline_default_hint)
            )
        )
        localState = state
    }
}
