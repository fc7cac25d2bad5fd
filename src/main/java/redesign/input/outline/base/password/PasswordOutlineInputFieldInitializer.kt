/*
 * Sets up a password edit text on top of the base setup, with a masked text input type and a hard
 * length cap.
 */
package redesign.input.outline.base.password

import android.text.InputFilter
import android.text.InputType
import redesign.input.outline.base.BaseOutlineInputFieldInitializer
import redesign.input.outline.editText.BOutlineEditText

internal class PasswordOutlineInputFieldInitializer() : BaseOutlineInputFieldInitializer() {

    override fun setEditTextParams(editText: BOutlineEditText) {
        super.setEditTextParams(editText)

        editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD

        // The cap of 70 matches the validator's upper bound; assigning the array replaces the
        // whole filter list, so any filters set earlier are dropped.
        editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(70))
    }
}
