/*
 * Groups the four strategies BaseOutlineInput consults: validation, editor setup, typed-text
 * formatting and cursor placement.
 */
package redesign.input.outline.base

interface IOutlineInputTypeSettings {
    val textValidator: IOutlineInputTextValidator
    val inputFieldInitializer: IOutlineInputFieldInitializer
    val textFormatter: IOutlineInputTextFormatter
    val cursorPosition: IOutlineInputCursorPosition
}
