/*
 * Accepts text only if it is two to ten ASCII digits and nothing else, so "1" and "12a" both fail.
 */
package redesign.input.outline.base.accountNumber

import redesign.input.outline.base.IOutlineInputTextValidator

class CurrentAccountNumberOutlineInputTextValidator : IOutlineInputTextValidator {

    override fun isFieldValid(text: String): Boolean {
        val accountRegex = Regex(pattern = "^[0-9]{2,10}$")
        return accountRegex.matches(text)
    }
}
