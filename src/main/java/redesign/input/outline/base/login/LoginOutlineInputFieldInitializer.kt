/*
 * Sets up a login field after the base setup as plain text capped at 40 characters.
 */
package redesign.input.outline.base.login

import android.text.InputFilter
import android.text.InputType
import redesign.input.outline.base.BaseOutlineInputFieldInitializer
import redesign.input.outline.editText.BOutlineEditText

class LoginOutlineInputFieldInitializer : BaseOutlineInputFieldInitializer() {
    override fun setEditTextParams(editText: BOutlineEditText) {
        super.setEditTextParams(editText)
        editText.inputType = InputType.TYPE_CLASS_TEXT
        // The cap matches the validator's 40-character maximum, and earlier filters are replaced.
        editText.filters = arrayOf(InputFilter.LengthFilter(40))
    }
}
