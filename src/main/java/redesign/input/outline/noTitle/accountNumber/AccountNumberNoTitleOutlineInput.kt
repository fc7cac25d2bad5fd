/*
 * Titleless input for account numbers that uses AccountNumberTypeSettings. It loads its field
 * strings in onCreate and uses them to set a translated default hint as the initial state.
 */
package redesign.input.outline.noTitle.accountNumber

import android.content.Context
import android.util.AttributeSet

import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText

import redesign.input.outline.base.FieldStrings
import redesign.input.outline.base.getFieldStrings
import redesign.input.outline.base.accountNumber.AccountNumberTypeSettings
import redesign.input.outline.editText.BOutlineEditTextState
import redesign.input.outline.noTitle.BNoTitleOutlineInput
import redesign.input.outline.noTitle.BNoTitleOutlineInputState

class AccountNumberNoTitleOutlineInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BNoTitleOutlineInput(
    settings = AccountNumberTypeSettings(),
    context = context,
    attrs = attrs
) {

    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var fieldsStrings: FieldStrings

    override fun onCreate(context: Context, attrs: AttributeSet?) {
        super.onCreate(context, attrs)
        fieldsStrings = getFieldStrings(context)
    }

    /**
     * Reads fieldsStrings, so it must run after onCreate has assigned it; the other state fields
     * keep their defaults.
     */
    override fun setUpFieldInitialState() {
        localState = BNoTitleOutlineInputState(
            editTextState = BOutlineEditTextState(
                hint = context.getTranslatableText(fieldsStrings.b_account_number_outline_default_hint)
            )
        )
    }

}
