/*
 * Configures a promo code field as one line of plain text, and the AllCaps filter upper-cases each
 * typed letter before it reaches the editable text.
 */
package redesign.input.outline.base.promocode

import android.text.InputFilter
import android.text.InputType

import redesign.input.outline.base.IOutlineInputFieldInitializer
import redesign.input.outline.editText.BOutlineEditText

internal class PromoCodeOutlineInputFieldInitializer : IOutlineInputFieldInitializer {

    override fun setEditTextParams(editText: BOutlineEditText) {
        editText.apply {
            setLines(1)
            inputType = InputType.TYPE_CLASS_TEXT
            // Assigning filters replaces the whole filter array, so any filter set earlier is
            // dropped.
            filters = arrayOf<InputFilter>(InputFilter.AllCaps())
        }
    }
}
