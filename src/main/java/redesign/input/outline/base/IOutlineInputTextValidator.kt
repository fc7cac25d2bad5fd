/*
 * Decides whether the input's stored text counts as valid; BaseOutlineInput calls it from
 * isFieldValid.
 */
package redesign.input.outline.base

interface IOutlineInputTextValidator {
    fun isFieldValid(text: String): Boolean
}
