/*
 * Binds the promo code validator and field initializer into BaseInputTypeSettings and leaves every
 * other setting as the base class defines it.
 */
package redesign.input.outline.base.promocode

import redesign.input.outline.base.BaseInputTypeSettings

internal class PromoCodeInputTypeSettings : BaseInputTypeSettings() {

    override val textValidator = PromoCodeOutlineInputTextValidator()

    override val inputFieldInitializer = PromoCodeOutlineInputFieldInitializer()
}
