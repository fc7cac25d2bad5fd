/*
 * Holds the Pricing element: model and currency come from attributes, and data comes from the
 * element's text.
 */
package tech.galvatix.player.components.advert.data.raw_model

class RawPricing(
    val model: String?,
    val currency: String?,
    val data: String?
) {
    companion object {
        const val PRICING_TAG = "Pricing"
        const val MODEL_ATTR = "model"
        const val CURRENCY_ATTR = "currency"
    }
}
