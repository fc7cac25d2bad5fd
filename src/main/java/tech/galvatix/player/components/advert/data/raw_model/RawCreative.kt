package tech.galvatix.player.components.advert.data.raw_model

/**
 * Элемент Creative.
 * Содержит Linear, NonLinearAds или CompanionAds.
 *
 * @param id идентификатор
 * @param sequence атрибут sequence
 * @param adID атрибут adID
 * @param apiFramework framework, который может отсутствовать
 * @param creativeExtensions список представляет данные расширения
 * @param linear содержит творческие активы (файлы мультимедиа рекламы)
 * @param companionAds рекомендуемый элемент
 * @param nonLinearAds опциональный элемент
 */
class RawCreative(
    val id: String?,
    val sequence: Int?,
    val adID: String?,
    val apiFramework: String?,
    val creativeExtensions: List<String>?,
    val linear: RawLinear?,
    val companionAds: RawCompanionAds?,
    val nonLinearAds: RawNonLinearAds?,
) {
    companion object {
        const val ID_ATTR = "id"
        const val SEQUENCE_ATTR = "sequence"
        const val AD_ID_ATTR = "adID"
        const val API_FRAMEWORK_ATTR = "apiFramework"
        /**
         * Extensions are kept as plain strings taken from CreativeExtension children inside this
         * wrapper element.
         */
        const val CREATIVE_EXTENSIONS_TAG = "CreativeExtensions"
        const val CREATIVE_EXTENSION_TAG = "CreativeExtension"
        /**
         * A single creative may hold linear, companion and non-linear parts at once, and each may
         * be null.
         */
        const val CREATIVE_TAG = "Creative"
    }
}
