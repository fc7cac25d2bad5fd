/*
 * Accepts a password only when its length is between 1 and 70 characters.
 */
package redesign.input.outline.base.password

import redesign.input.outline.base.IOutlineInputTextValidator

internal class AuthPasswordOutlineInputTextValidator() : IOutlineInputTextValidator {

    private val minLength = 1
    private val maxLength = 70

    override fun isFieldValid(text: String): Boolean {
        // The range is inclusive, so 70 characters pass while empty text and 71 characters fail.
        return text.length in minLength..maxLength
    }
}
