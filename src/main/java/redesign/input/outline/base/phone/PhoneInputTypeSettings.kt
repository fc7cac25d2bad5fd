/*
 * Builds every phone field helper from one shared mask, so validation, field setup, cursor
 * placement and formatting all work from the same symbol layout.
 */
package redesign.input.outline.base.phone

import redesign.input.outline.base.BaseInputTypeSettings
import redesign.input.outline.base.phone.phoneMask.PhoneMask

/**
 * Настройки для номера телефона
 */
internal class PhoneInputTypeSettings(
    mask: PhoneMask
) : BaseInputTypeSettings() {

    /**
     * Each property narrows the base type to its concrete phone class, so callers holding
     * PhoneInputTypeSettings reach phone-specific members directly.
     */
    override val textValidator: PhoneOutlineInputTextValidator = PhoneOutlineInputTextValidator(mask)
    override val inputFieldInitializer: PhoneOutlineInputFieldInitializer = PhoneOutlineInputFieldInitializer(mask)
    override val cursorPosition: PhoneOutlineInputCursorPosition = PhoneOutlineInputCursorPosition(mask)
    override val textFormatter: PhoneOutlineInputTextFormatter = PhoneOutlineInputTextFormatter(mask)
}
