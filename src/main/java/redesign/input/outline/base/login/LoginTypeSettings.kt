/*
 * Pairs the plain-text login initializer with the 1-to-40-character validator, so the input cap
 * and the acceptance rule agree on 40.
 */
package redesign.input.outline.base.login

import redesign.input.outline.base.BaseInputTypeSettings
import redesign.input.outline.base.IOutlineInputFieldInitializer
import redesign.input.outline.base.IOutlineInputTextValidator

class LoginTypeSettings : BaseInputTypeSettings() {
    override val inputFieldInitializer: IOutlineInputFieldInitializer =
        LoginOutlineInputFieldInitializer()
    override val textValidator: IOutlineInputTextValidator = CurrentLoginOutlineInputTextValidator()

}
