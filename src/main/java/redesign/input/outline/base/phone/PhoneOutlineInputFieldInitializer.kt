/*
 * Sets up a phone edit text with phone keyboard input, limits its length from the mask, and keeps
 * the selection out of the mask's fixed prefix.
 */
package redesign.input.outline.base.phone

import android.text.InputFilter
import android.text.InputType
import redesign.input.outline.base.BaseOutlineInputFieldInitializer
import redesign.input.outline.base.OnInputSelectionChangeListener
import redesign.input.outline.base.phone.phoneMask.MaskLength
import redesign.input.outline.base.phone.phoneMask.PhoneMask
import redesign.input.outline.editText.BOutlineEditText

/**
 * Настройки для поля ввода номера телефона
 * @property mask маска номера
 */
internal class PhoneOutlineInputFieldInitializer(
    private val mask: PhoneMask,
) : BaseOutlineInputFieldInitializer() {

    /**
     * The mask is scanned once, on first use inside the listener; the value is the index right
     * after the last undeletable symbol.
     */
    private val lastNoDeletePosition by lazy {
        mask.lastNoDeleteMaskSymbolIndex() + 1
    }

    override fun setEditTextParams(editText: BOutlineEditText) {
        super.setEditTextParams(editText)

        editText.apply {
            inputType = InputType.TYPE_CLASS_PHONE
            // A fixed mask length caps input exactly, while a NotEmpty mask gets an effectively
            // unlimited cap of Int.MAX_VALUE.
            filters = when(val maskLength = mask.getMaskLength()) {
                is MaskLength.IntegerValue -> arrayOf(InputFilter.LengthFilter(maskLength.value))
                MaskLength.NotEmpty -> arrayOf(InputFilter.LengthFilter(Int.MAX_VALUE))
            }

            setSelectionChangeListener(object : OnInputSelectionChangeListener {

                override fun onSelectionChanged(selStart: Int, selEnd: Int) {
                    // Only a selection start inside the prefix is moved; positions at or after it,
                    // and selEnd, are left alone.
                    if (selStart < lastNoDeletePosition) {
                        // When the text is shorter than the prefix, selecting the prefix end would
                        // be out of range, so the cursor goes to the end of the text instead.
                        if (length() < lastNoDeletePosition) {
                            setSelection(length())
                            return
                        }
                        // For example, with lastNoDeletePosition 3 and text length 5, a tap at
                        // index 1 moves the cursor to 3.
                        setSelection(lastNoDeletePosition)
                    }
                }
            })
        }
    }
}
