/*
 * Accepts text of 8 to 60 characters, both ends included, that also fully matches Android's email
 * address pattern.
 */
package redesign.input.outline.base.email

import android.util.Patterns
import redesign.input.outline.base.IOutlineInputTextValidator

class EmailOutlineInputTextValidator: IOutlineInputTextValidator {
    private val minLength = 8
    private val maxLength = 60
    override fun isFieldValid(text: String) =
        text.length in minLength..maxLength && Patterns.EMAIL_ADDRESS.matcher(text).matches()
}
