package tech.galvatix.player.components.advert.data.raw_model

/**
 * CompanionAds инкапсулирует companions (сопутствующие элементы)
 *
 * @param required указывает, как пользовательский агент обрабатывает необязательные сопутствующие элементы
 * с атрибутом API. Значения: ALL, ANY или NONE.
 * @param companions companions ресурсы
 */
class RawCompanionAds(val required: String?, val companions: List<RawCompanionAd>?) {
    /**
     * The required value is kept as a raw string; ALL, ANY or NONE are not checked here.
     */
    companion object {
        const val COMPANION_ADS_TAG = "CompanionAds"
        const val REQUIRED_ATTR = "required"
    }
}
