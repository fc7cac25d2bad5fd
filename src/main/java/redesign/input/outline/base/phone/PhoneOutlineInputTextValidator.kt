/*
 * Judges a phone field complete by mask length: a fixed-length mask needs exactly that many
 * characters, separators included, and an open-ended mask only needs non-empty text.
 */
package redesign.input.outline.base.phone

import redesign.input.outline.base.IOutlineInputTextValidator
import redesign.input.outline.base.phone.phoneMask.MaskLength
import redesign.input.outline.base.phone.phoneMask.PhoneMask

/**
 * Отвечает за валидацию введенного текста.
 * @property mask маска номера телефона
 */
internal class PhoneOutlineInputTextValidator(
    private val mask: PhoneMask,
) : IOutlineInputTextValidator {

    override fun isFieldValid(text: String): Boolean {
        return when(val maskLength = mask.getMaskLength()) {
            is MaskLength.IntegerValue -> text.length == maskLength.value
            MaskLength.NotEmpty -> text.isNotEmpty()
        }
    }
}
