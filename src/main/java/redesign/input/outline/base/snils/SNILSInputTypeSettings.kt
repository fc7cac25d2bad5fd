/*
 * Assembles SNILS input handling from four parts. The initializer sets up the keyboard and the
 * 14-character limit, and the formatter groups digits as they are typed. The cursor helper places
 * the caret after reformatting, and the validator checks the control number.
 */
package redesign.input.outline.base.snils

import redesign.input.outline.base.BaseInputTypeSettings
import redesign.input.outline.base.IOutlineInputCursorPosition
import redesign.input.outline.base.IOutlineInputFieldInitializer
import redesign.input.outline.base.IOutlineInputTextFormatter
import redesign.input.outline.base.IOutlineInputTextValidator

internal class SNILSInputTypeSettings : BaseInputTypeSettings() {

    override val inputFieldInitializer: IOutlineInputFieldInitializer = SNILSOutlineInputFieldInitializer()

    override val textValidator: IOutlineInputTextValidator = SNILSOutlineInputTextValidator()

    override val textFormatter: IOutlineInputTextFormatter = SNILSOutlineInputTextFormatter()

    override val cursorPosition: IOutlineInputCursorPosition = SNILSOutlineInputCursorPosition()
}
