/*
 * Collects the children of a VAST InLine element as scalar text, nested raw objects, and lists for
 * elements that may repeat, such as Error, Impression, the creatives and the extensions.
 */
package tech.galvatix.player.components.advert.data.raw_model

class RawInLine(
    val adSystem: RawAdSystem?,
    val adTitle: String?,
    val description: String?,
    val advertiser: String?,
    val pricing: RawPricing?,
    val survey: String?,
    val errors: List<String>?,
    val impression: List<String>?,
    val creatives: List<RawCreative>?,
    val extensions: List<RawExtension>?
) {
    companion object {
        const val INLINE_TAG = "InLine"
        const val AD_SYSTEM_TAG = "AdSystem"
        const val AD_TITLE_TAG = "AdTitle"
        const val DESCRIPTION_TAG = "Description"
        const val ADVERTISER_TAG = "Advertiser"
        const val PRICING_TAG = "Pricing"
        const val SURVEY_TAG = "Survey"
        /**
         * Same value as RawVast.ERROR_TAG, so only the element's place in the tree tells inline
         * errors apart from document-level ones.
         */
        const val ERROR_TAG = "Error"
        const val IMPRESSION_TAG = "Impression"
        const val CREATIVES_TAG = "Creatives"
        const val EXTENSIONS_TAG = "Extensions"
    }
}
