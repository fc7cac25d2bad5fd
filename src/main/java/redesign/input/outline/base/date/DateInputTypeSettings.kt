/*
 * Bundles the date validator, field initializer, cursor positioner and formatter into one settings
 * object, each created once per settings instance.
 */
package redesign.input.outline.base.date

import redesign.input.outline.base.BaseInputTypeSettings

class DateInputTypeSettings : BaseInputTypeSettings() {
    override val textValidator = DateOutlineInputTextValidator()
    override val inputFieldInitializer = DateOutlineInputFieldInitializer()
    override val cursorPosition = DateOutlineInputCursorPosition()
    override val textFormatter = DateOutlineInputTextFormatter()

}
