/*
 * Accepts a promo code only when the whole text is 4 to 18 non-whitespace characters.
 */
package redesign.input.outline.base.promocode

import redesign.input.outline.base.IOutlineInputTextValidator

internal class PromoCodeOutlineInputTextValidator : IOutlineInputTextValidator {

    companion object {
        private const val VALID_PROMO_CODE_REGEX = "^\\S{4,18}+"
    }

    override fun isFieldValid(text: String): Boolean {
        // matches needs the full string to fit, so "AB CD" and a 19-character code both fail.
        return text.matches(Regex(VALID_PROMO_CODE_REGEX))
    }
}
