/*
 * Default validator that accepts any text, including empty text.
 */
package redesign.input.outline.base

class BaseOutlineInputTextValidator : IOutlineInputTextValidator {
    override fun isFieldValid(text: String): Boolean = true
}
