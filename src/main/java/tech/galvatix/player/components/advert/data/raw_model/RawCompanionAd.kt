package tech.galvatix.player.components.advert.data.raw_model

/**
 * Companion представляет Companion Creative
 *
 * @param id идентификатор
 * @param width ширина рекламы
 * @param height высота рекламы
 * @param assetWidth ширина ресурса
 * @param assetHeight высота ресурса
 * @param expandedWidth необязательное измерение рекламы
 * @param expandedHeight необязательное измерение рекламы
 * @param apiFramework framework, используемый для реализации
 * @param adSlotID атрибут, указывающий соответствующий слот
 * @param staticResource URL создания в виде статического файла
 * @param iFrameResource URL ресурса для iFrame
 * @param htmlResource ресурс HTML
 * @param adParameters параметры
 * @param altText этот шаблон представляет альтернативный текст, если тип носителя не может быть обработан
 * @param trackingEvents трекинговые события
 */
class RawCompanionAd(
    val id: String?,
    val width: Int?,
    val height: Int?,
    val assetWidth: Int?,
    val assetHeight: Int?,
    val expandedWidth: Int?,
    val expandedHeight: Int?,
    val apiFramework: String?,
    val adSlotID: String?,
    val staticResource: RawStaticResource?,
    val iFrameResource: String?,
    val htmlResource: String?,
    val adParameters: RawAdParameters?,
    val altText: String?,
    val companionClickThrough: String?,
    val companionClickTracking: String?,
    val trackingEvents: List<RawTracking>?,
) {
    /**
     * Names ending in ATTR are attributes of Companion; names ending in TAG are its child
     * elements.
     */
    companion object {
        const val ID_ATTR = "id"
        const val WIDTH_ATTR = "width"
        const val HEIGHT_ATTR = "height"
        const val ASSET_WIDTH_ATTR = "assetWidth"
        const val ASSET_HEIGHT_ATTR = "assetHeight"
        const val EXPANDED_WIDTH_ATTR = "expandedWidth"
        const val EXPANDED_HEIGHT_ATTR = "expandedHeight"
        const val API_FRAMEWORK_ATTR = "apiFramework"
        /**
         * The capital ID must be kept exactly, because XML names are case-sensitive.
         */
        const val AD_SLOT_ID_ATTR = "adSlotID"
        const val STATIC_RESOURCE_TAG = "StaticResource"
        const val I_FRAME_RESOURCE_TAG = "IFrameResource"
        const val HTML_RESOURCE_TAG = "HTMLResource"
        /**
         * This repeats RawAdParameters.AD_PARAMETERS_TAG; both must keep the same element name.
         */
        const val AD_PARAMETERS_TAG = "AdParameters"
        const val ALT_TEXT_TAG = "AltText"
        /**
         * Click-through and click-tracking are held as single strings, so only one value of each
         * is kept.
         */
        const val COMPANION_CLICK_THROUGH_TAG = "CompanionClickThrough"
        const val COMPANION_CLICK_TRACKING_TAG = "CompanionClickTracking"
        /**
         * This is the element name of each companion inside CompanionAds.
         */
        const val COMPANION_TAG = "Companion"

    }
}
