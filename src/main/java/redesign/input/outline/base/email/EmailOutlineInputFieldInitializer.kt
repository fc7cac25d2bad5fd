/*
 * Sets up an email field after the base setup, with a 60-character cap and an email-address text
 * input type.
 */
package redesign.input.outline.base.email

import android.text.InputFilter
import android.text.InputType
import redesign.input.outline.base.BaseOutlineInputFieldInitializer
import redesign.input.outline.editText.BOutlineEditText

class EmailOutlineInputFieldInitializer: BaseOutlineInputFieldInitializer() {
    override fun setEditTextParams(editText: BOutlineEditText){
        super.setEditTextParams(editText)
        // The new array replaces any earlier filters, and 60 matches the validator's maximum.
        editText.filters = arrayOf(InputFilter.LengthFilter(60))
        editText.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or InputType.TYPE_CLASS_TEXT
    }
}
