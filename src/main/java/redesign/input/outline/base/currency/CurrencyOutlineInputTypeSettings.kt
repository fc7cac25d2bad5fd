/*
 * Gathers the currency field setup, formatter and cursor logic in one place. Each member is typed
 * as its concrete class, so callers can reach methods such as formatDoubleValue.
 */
package redesign.input.outline.base.currency

import redesign.input.outline.base.BaseInputTypeSettings

class CurrencyOutlineInputTypeSettings : BaseInputTypeSettings() {

    override val inputFieldInitializer: CurrencyInputTextFieldInitializer = CurrencyInputTextFieldInitializer()

    override val textFormatter: CurrencyOutlineInputTextFormatter = CurrencyOutlineInputTextFormatter()

    override val cursorPosition: CurrencyOutlineInputCursorPosition = CurrencyOutlineInputCursorPosition()
}
