package tech.galvatix.player.components.advert.data.raw_model

/**
 * Элемент AdParameters.
 * Содержит произвольные параметры. Метод кодирования указывается в атрибуте xmlEncoded.
 *
 * @param xmlEncoded логическое значение, если параметры закодированы XML
 * @param data строка параметров
 */
class RawAdParameters(val xmlEncoded: Boolean?, val data: String?) {
    /**
     * The AdParameters element and xmlEncoded attribute names are matched as case-sensitive XML
     * strings.
     */
    companion object {
        const val AD_PARAMETERS_TAG = "AdParameters"
        const val XML_ENCODED_ATTR = "xmlEncoded"
    }
}
