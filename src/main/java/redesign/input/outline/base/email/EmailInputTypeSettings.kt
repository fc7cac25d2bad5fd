/*
 * Bundles the email validator and field initializer, so one settings object both configures and
 * checks an email field.
 */
package redesign.input.outline.base.email

import redesign.input.outline.base.BaseInputTypeSettings

class EmailInputTypeSettings: BaseInputTypeSettings() {
    override val textValidator: EmailOutlineInputTextValidator = EmailOutlineInputTextValidator()
    override val inputFieldInitializer: EmailOutlineInputFieldInitializer = EmailOutlineInputFieldInitializer()

}
