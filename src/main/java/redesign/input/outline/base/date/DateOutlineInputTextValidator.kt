/*
 * Treats the field as valid at exactly ten characters; only the length is checked.
 */
package redesign.input.outline.base.date

import redesign.input.outline.base.IOutlineInputTextValidator

class DateOutlineInputTextValidator : IOutlineInputTextValidator {
    override fun isFieldValid(text: String): Boolean {
        return text.length == 10
    }
}
