/*
 * Sets up an INN field after the base setup, with a numeric input type and a 12-character cap.
 */
package redesign.input.outline.base.inn

import android.text.InputFilter
import android.text.InputType
import redesign.input.outline.base.BaseOutlineInputFieldInitializer
import redesign.input.outline.editText.BOutlineEditText

class InnOutlineInputFieldInitializer: BaseOutlineInputFieldInitializer() {
    override fun setEditTextParams(editText: BOutlineEditText) {
        super.setEditTextParams(editText)
        editText.inputType = InputType.TYPE_CLASS_NUMBER
        // The cap equals the exact length the validator requires.
        editText.filters = arrayOf(InputFilter.LengthFilter(INN_LENGTH))
    }
}
