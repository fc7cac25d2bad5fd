/*
 * Combines the INN field initializer and validator, so a field limited to 12 digits is then
 * checked for exact length and control digits.
 */
package redesign.input.outline.base.inn

import redesign.input.outline.base.BaseInputTypeSettings
import redesign.input.outline.base.IOutlineInputFieldInitializer
import redesign.input.outline.base.IOutlineInputTextValidator

class InnInputTypeSettings: BaseInputTypeSettings() {
    override val inputFieldInitializer: IOutlineInputFieldInitializer = InnOutlineInputFieldInitializer()
    override val textValidator: IOutlineInputTextValidator = InnOutlineInputTextValidator()
}
