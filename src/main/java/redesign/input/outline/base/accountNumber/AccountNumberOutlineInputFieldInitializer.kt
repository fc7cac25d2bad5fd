/*
 * Builds on the base field setup to give the account number field a numeric keyboard and a hard
 * limit of ten characters.
 */
package redesign.input.outline.base.accountNumber

import android.text.InputFilter
import android.text.InputType
import redesign.input.outline.base.BaseOutlineInputFieldInitializer
import redesign.input.outline.editText.BOutlineEditText

class AccountNumberOutlineInputFieldInitializer : BaseOutlineInputFieldInitializer() {

    override fun setEditTextParams(editText: BOutlineEditText) {
        super.setEditTextParams(editText)
        editText.apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            filters = arrayOf(InputFilter.LengthFilter(10))
        }
    }

}
