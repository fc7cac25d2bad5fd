/*
 * Pairs the numeric, ten-character field setup with a validator that accepts two to ten digits.
 * Every other setting comes from the base class.
 */
package redesign.input.outline.base.accountNumber

import redesign.input.outline.base.BaseInputTypeSettings
import redesign.input.outline.base.IOutlineInputFieldInitializer
import redesign.input.outline.base.IOutlineInputTextValidator

class AccountNumberTypeSettings : BaseInputTypeSettings() {

    override val inputFieldInitializer: IOutlineInputFieldInitializer = AccountNumberOutlineInputFieldInitializer()

    override val textValidator: IOutlineInputTextValidator = CurrentAccountNumberOutlineInputTextValidator()

}
