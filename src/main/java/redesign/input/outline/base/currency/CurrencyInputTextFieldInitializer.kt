/*
 * Builds on the base setup to make the currency edit text a single line with a numeric keyboard
 * that also allows decimals.
 */
package redesign.input.outline.base.currency

import android.text.InputType
import android.text.method.DigitsKeyListener
import redesign.input.outline.base.BaseOutlineInputFieldInitializer
import redesign.input.outline.editText.BOutlineEditText

class CurrencyInputTextFieldInitializer : BaseOutlineInputFieldInitializer() {
    override fun setEditTextParams(editText: BOutlineEditText) {
        super.setEditTextParams(editText)
        editText.apply {
            setLines(1)
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            // Assigning this array replaces any filters set before it. The listener then rejects
            // any typed or pasted character other than a digit, dot, comma or space.
            filters = arrayOf(DigitsKeyListener.getInstance(ALLOWED_CHARS))
        }
    }

    private companion object {
        // only digits, dots, commas and spaces
        const val ALLOWED_CHARS = "0123456789., "
    }
}
