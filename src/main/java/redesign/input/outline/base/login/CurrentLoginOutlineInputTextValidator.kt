/*
 * Accepts any 1 to 40 characters, excluding line breaks, because the dot does not match them.
 */
package redesign.input.outline.base.login

import redesign.input.outline.base.IOutlineInputTextValidator

class CurrentLoginOutlineInputTextValidator : IOutlineInputTextValidator {
    override fun isFieldValid(text: String) = text.matches(Regex("^.{1,40}$"))
}
