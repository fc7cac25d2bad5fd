/*
 * Pairs the password field setup with the 1 to 70 length validator and inherits whatever
 * BaseInputTypeSettings supplies for cursor position and text formatting.
 */
package redesign.input.outline.base.password

import redesign.input.outline.base.BaseInputTypeSettings
import redesign.input.outline.base.IOutlineInputFieldInitializer
import redesign.input.outline.base.IOutlineInputTextValidator

internal class PasswordTypeSettings(): BaseInputTypeSettings() {

    override val inputFieldInitializer: IOutlineInputFieldInitializer = PasswordOutlineInputFieldInitializer()
    override val textValidator: IOutlineInputTextValidator = AuthPasswordOutlineInputTextValidator()
}
